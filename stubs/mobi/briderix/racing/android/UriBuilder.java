// Stand-in for the Facebook Android SDK's cached graph "me" request
// (com.facebook.internal.Utility.getGraphMeRequestWithCacheAsync and its callback). No Graph API is
// reached here, so the request always reports an error and sign-in does not go on.
package mobi.briderix.racing.android;

import org.json.JSONObject;

public final class UriBuilder {

    public interface GraphCallback {
        void onResponse(JSONObject json);

        void onError(ReportedException exception);
    }

    private UriBuilder() {
    }

    public static void requestGraph(String accessToken, GraphCallback callback) {
        callback.onError(new ReportedException("The Facebook Graph API is not available"));
    }
}
