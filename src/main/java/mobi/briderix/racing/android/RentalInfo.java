/*
 * Parses rental terms from JSON. rentalPeriod is required and throws JSONException when absent,
 * while a missing or empty rentalExpirationPeriod becomes null.
 */
package mobi.briderix.racing.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class RentalInfo {
    public final String rentalExpirationPeriod;
    public final String rentalPeriod;

    public RentalInfo(JSONObject jSONObject) throws JSONException {
        this.rentalPeriod = jSONObject.getString("rentalPeriod");
        String optString = jSONObject.optString("rentalExpirationPeriod");
        this.rentalExpirationPeriod = !optString.isEmpty() ? optString : null;
    }
}
