/*
 * A ConditionChecker subclass that only passes its three constructor arguments to the superclass.
 */
package mobi.briderix.racing.android;

public class RequestHandler2 extends ConditionChecker {

    public RequestHandler2(LoggingRequestTask r, SlotPermissionChecker t, NoOpSerializerList qfListener){
        super(r,t,qfListener);
    }
}
