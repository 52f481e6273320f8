// Stand-in for the Odnoklassniki (OK) Android SDK client (ru.ok.android.sdk.Odnoklassniki), which no
// public registry serves. There is no OK app here: no tokens are ever stored, the auth screen never
// opens, a sign-in never succeeds and API requests fail with IOException.
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.Map;

public class OkClient {
    /** Request code of the SDK's auth activity. */
    public static final int AUTH_REQUEST_CODE = 22890;

    public final String appId;
    public final String appKey;

    public OkClient(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public static OkClient create(Context context, String appId, String appKey) {
        return new OkClient(appId, appKey);
    }

    /** No token is ever stored, so the check always fails. */
    public void checkTokens(JsonCallback callback) {
        callback.onError("No valid token available");
    }

    public void clearTokens() {
    }

    public boolean isAuthRequest(int requestCode) {
        return requestCode == AUTH_REQUEST_CODE;
    }

    /** The auth screen never ran, so every result is a failure. */
    public void onAuthResult(int requestCode, int resultCode, Intent data, JsonCallback callback) {
        callback.onError("Authorization is not available");
    }

    /** Does nothing: there is no auth screen to open. */
    public void requestAuth(Activity activity, String redirectUri, AuthMode mode, String... scopes) {
    }

    public String request(String method, Map<String, String> params, RequestOptions options) throws IOException {
        throw new IOException("OK API is not available: " + method);
    }
}
