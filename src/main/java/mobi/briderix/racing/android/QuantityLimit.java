/*
 * Construction throws JSONException when "maximumQuantity" or "remainingQuantity" is absent or not
 * an integer.
 */
package mobi.briderix.racing.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuantityLimit {
    public QuantityLimit(JSONObject json) throws JSONException {
        json.getInt("maximumQuantity");
        json.getInt("remainingQuantity");
    }
}
