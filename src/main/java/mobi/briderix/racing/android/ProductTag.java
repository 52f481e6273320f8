/*
 * An immutable tag holding one product type string. It is built through its builder, so a tag is
 * never created without a type.
 */
package mobi.briderix.racing.android;

public final class ProductTag {

    public final String productType;
    private ProductTag(Builder builder) {
        productType = builder.productType;
    }

    public final String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public ProductTag build() {
            // The builder can be reused, and each build call creates a new tag from the current
            // type.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }

            return new ProductTag(this);
        }
    }
}
