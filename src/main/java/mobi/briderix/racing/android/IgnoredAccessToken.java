/*
 * API exception with code -2 that records a method name checked by Checks2.
 */
package mobi.briderix.racing.android;

public final class IgnoredAccessToken extends ApiException2 {
    public IgnoredAccessToken(final String method) {
        super(-2, checkedMethod(method), false,
                "Ignored Access Token",
                null, null, null,
                null, 240, null);
    }

    /**
     * The check lives in a static helper because super must come first, so it runs inside the
     * argument list.
     */
    private static String checkedMethod(final String method) {
        Checks2.checkParameter(method, "method");
        return method;
    }
}
