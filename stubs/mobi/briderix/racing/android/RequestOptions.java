// Stand-in for the OK SDK's request options (ru.ok.android.sdk.OkRequestMode): how OkClient.request
// signs a call. Only the default set is used here.
package mobi.briderix.racing.android;

public final class RequestOptions {
    public static final RequestOptions DEFAULTS = new RequestOptions();

    private RequestOptions() {
    }

    public static RequestOptions defaults() {
        return DEFAULTS;
    }
}
