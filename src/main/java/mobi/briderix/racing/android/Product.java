/*
 * Holds one product type string built through ProductBuilder. setProductType stores the type,
 * build rejects a null type with IllegalArgumentException, and the Product constructor copies the
 * type through productTypeOf. The marker and placeholder arguments are ignored, and builder()
 * passes null.
 */
package mobi.briderix.racing.android;

public final class Product {
    public final String productType;

    public Product(final ProductBuilder productBuilder, PlaceholderConstants placeholder) {
        productType = ProductBuilder.productTypeOf(productBuilder);
    }

    public static ProductBuilder builder() {
        return new ProductBuilder(null);
    }

    public final String getProductType() {
        return productType;
    }

    public static class ProductBuilder {
        public String productType;

        public ProductBuilder(AccessMarker marker) {}

        public Product build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new Product(this, null);
        }

        public ProductBuilder setProductType(final String productType) {
            this.productType = productType;
            return this;
        }

        public static String productTypeOf(final ProductBuilder builder) {
            return builder.productType;
        }
    }
}
