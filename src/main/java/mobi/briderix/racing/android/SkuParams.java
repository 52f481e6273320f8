/*
 * Builds a SKU request holding a type and a list of SKUs; the Builder collects both, and build
 * refuses to create params until each is set.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SkuParams {

    public String skuType;

    public List skuList;

    public static Builder builder() {
        return new Builder(null);
    }

    public static void applySkuType(SkuParams params, String skuType) {
        params.skuType = skuType;
    }

    public static void applySkuList(SkuParams params, List skuList) {
        params.skuList = skuList;
    }

    public String getSkuType() {
        return skuType;
    }

    public List<String> getSkuList() {
        return skuList;
    }

    public static class Builder {

        public List skuList;
        public String skuType;

        /**
         * The access argument is ignored, and builder() passes null for it.
         */
        public Builder(BuilderAccess access) {
        }

        public Builder setSkuList(List<String> list) {
            // The list is copied, so later changes to the caller's list do not reach the builder;
            // a null list throws NullPointerException here.
            this.skuList = new ArrayList<>(list);
            return this;
        }

        public Builder setSkuType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public SkuParams build() {
            // Both checks run before any params object exists, so a missing field throws without
            // leaving a partial result.
            if (skuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            if (skuList == null) {
                throw new IllegalArgumentException("SKU list must be set");
            }
            SkuParams params = new SkuParams();
            SkuParams.applySkuType(params, this.skuType);
            SkuParams.applySkuList(params, this.skuList);
            return params;
        }
    }
}
