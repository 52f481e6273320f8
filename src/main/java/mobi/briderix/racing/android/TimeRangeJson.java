/*
 * Checks that startTimeMillis and endTimeMillis are readable longs, throwing JSONException
 * otherwise, and stores neither value.
 */
package mobi.briderix.racing.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeRangeJson {
    public TimeRangeJson(JSONObject jsonObject) throws JSONException {
        jsonObject.getLong("startTimeMillis");
        jsonObject.getLong("endTimeMillis");
    }
}
