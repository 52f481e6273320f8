/*
 * The constructor reads the percentageDiscount integer from JSON without storing it. A missing or
 * non-numeric value throws JSONException.
 */
package mobi.briderix.racing.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class PercentageDiscountParser
{
    public PercentageDiscountParser(final JSONObject jsonObject) throws JSONException {
        jsonObject.getInt("percentageDiscount");
    }
}
