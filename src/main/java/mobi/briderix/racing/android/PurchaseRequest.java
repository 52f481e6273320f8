/*
 * Carries a purchase token built through Builder; build throws IllegalArgumentException when no
 * token was set, otherwise it creates the request through the private constructor and writes the
 * token with the static setter. An empty string passes.
 */
package mobi.briderix.racing.android;

public final class PurchaseRequest {
    public String purchaseToken;

    private PurchaseRequest() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setToken(PurchaseRequest r, String p1) {
        r.purchaseToken = p1;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        public String purchaseToken;

        private Builder() {}

        public PurchaseRequest build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            final PurchaseRequest request = new PurchaseRequest();
            PurchaseRequest.setToken(request, purchaseToken);
            return request;
        }

        public Builder setPurchaseToken(String token) {
            purchaseToken = token;
            return this;
        }
    }
}
