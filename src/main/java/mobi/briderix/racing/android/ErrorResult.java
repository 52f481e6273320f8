/*
 * An ApiException2 with the given method and message and fixed remaining arguments; both strings
 * are then passed to Checks2.checkParameter.
 */
package mobi.briderix.racing.android;

public final class ErrorResult extends ApiException2 {

    public ErrorResult(String method, String msg) {
        super(29, method, false, msg, null, null, null, null, 240, null);
        Checks2.checkParameter(method, "method");
        Checks2.checkParameter(msg, "message");
    }

}
