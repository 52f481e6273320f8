/*
 * Parses one product entry from a JSONObject into immutable fields, with an optional nested
 * pricing phase.
 */
package mobi.briderix.racing.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String productId;
    public final String title;
    public final String name;
    public final String description;
    public final String basePlanId;
    public final ProductOffer.PricingPhase pricingPhase;

    public ProductDetails(JSONObject jSONObject) throws JSONException {
            // productId is required, because getString throws JSONException when it is missing,
            // while the other text fields default to an empty string.
            this.productId = jSONObject.getString("productId");
            this.title = jSONObject.optString("title");
            this.name = jSONObject.optString("name");
            this.description = jSONObject.optString("description");
            this.basePlanId = jSONObject.optString("basePlanId");
            JSONObject jSONObject2 = jSONObject.optJSONObject("pricingPhase");
            // pricingPhase stays null when the key is absent or does not hold an object.
            this.pricingPhase = jSONObject2 == null ? null : new ProductOffer.PricingPhase(jSONObject2);
        }
}
