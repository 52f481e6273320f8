/*
 * Callback pair receiving either a parsed JSON object or an error string.
 */
package mobi.briderix.racing.android;

import org.json.JSONObject;

public interface JsonCallback {

    void onSuccess(JSONObject data);

    void onError(String error);
}
