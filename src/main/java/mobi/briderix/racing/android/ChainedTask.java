/*
 * ConditionChecker subclass that only forwards its three collaborators to the parent constructor.
 */
package mobi.briderix.racing.android;

public class ChainedTask extends ConditionChecker {
    public ChainedTask(ChronologyWrapper chronologyWrapper, SlotPermissionChecker slotPermissionChecker, RequestHandler4 requestHandler4) {
        super(chronologyWrapper, slotPermissionChecker, requestHandler4);
    }
}
