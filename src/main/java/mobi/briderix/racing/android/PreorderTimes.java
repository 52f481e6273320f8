package mobi.briderix.racing.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreorderTimes
{
    /**
     * Throws JSONException when either field is missing or cannot be read as a long.
     */
    public PreorderTimes(JSONObject data) throws JSONException {
        // Values are read only to make sure both fields are present.
        data.getLong("preorderReleaseTimeMillis");
        data.getLong("preorderPresaleEndTimeMillis");
    }
}
