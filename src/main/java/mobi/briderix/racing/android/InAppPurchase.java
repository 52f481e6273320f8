/*
 * Holds one store purchase record and converts it to and from Purchase.PurchaseProto. loadProto
 * and fromProto3 reset every field, then copy the proto's values and treat platform as optional.
 * toProto writes back only the fields that are set, where a null string or a -1 number marks a
 * field as unset. The nested Builder collects the same fields and refuses to build until every
 * field except platform is set, then copies them in through the static apply helpers.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.compiled.Purchase;

public class InAppPurchase implements ProtoParam {

    public String orderId = null;
    public String packageName = null;
    public String productId = null;
    /**
     * A value of -1 marks an unset time, and toProto leaves the proto field out while it holds -1.
     */
    public long purchaseTime = -1;
    public int purchaseState = -1;
    public String purchaseToken = null;
    public String platform = null;

    /**
     * Static setters that Builder.build uses to copy each checked value onto a new instance.
     */
    public static void applyOrderId(InAppPurchase obj, String val) {
        obj.setOrderId(val);
    }

    public static void applyPackageName(InAppPurchase obj, String val) {
        obj.setPackageName(val);
    }

    public static void applyProductId(InAppPurchase obj, String val) {
        obj.setProductId(val);
    }

    public static void applyPurchaseTime(InAppPurchase obj, long val) {
        obj.setPurchaseTime(val);
    }

    public static void applyPurchaseState(InAppPurchase obj, int val) {
        obj.setPurchaseState(val);
    }

    public static void applyPurchaseToken(InAppPurchase obj, String val) {
        obj.setPurchaseToken(val);
    }

    public InAppPurchase() {
    }

    @Override
    public Object applyProto(Object proto) {
        // Delegates to ProtoCodec2 with this object as the target.
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        this.fromProto3((Purchase.PurchaseProto) proto);
    }

    public void fromProto3(
            Purchase.PurchaseProto proto) {
        // Fails before reset, so a null call leaves the current values untouched.
        if (proto == null) {
            throw new IllegalArgumentException("InappPurchase: fromProto(proto): proto was null");
        }

        this.reset();

        this.orderId = proto.getOrderId();
        this.packageName = proto.getPackageName();
        this.productId = proto.getProductId();
        this.purchaseTime = proto.getPurchaseTime();
        this.purchaseState = proto.getPurchaseState();
        this.purchaseToken = proto.getPurchaseToken();
        // Platform is read only when the proto marks it present; otherwise it becomes null and
        // toProto will omit it.
        this.platform = proto.hasPlatform() ? proto.getPlatform() : null;
    }

    @Override
    public Purchase.PurchaseProto parseProto(byte[] protoData) throws InvalidProtocolBufferException {
        return Purchase.PurchaseProto.parseFrom(protoData);
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatform(String value) {
        this.platform = value;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any throwable from ProtoCodec2, including a checked InvalidProtocolBufferException,
            // is rethrown as is through sneakyThrow, without being wrapped.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void reset() {
        this.orderId = null;
        this.packageName = null;
        this.productId = null;
        this.purchaseTime = 0;
        this.purchaseState = -1;
        this.purchaseToken = null;
        this.platform = null;
    }

    public final void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @Override
    public Purchase.PurchaseProto toProto() {
        // Product id and token are the only required fields, so a purchase from the no-argument
        // constructor with just these two set is enough to build a proto.
        if (productId == null || purchaseToken == null) {
            throw new IllegalStateException("productID and productToken cannot be null");
        }

        Purchase.PurchaseProto.Builder builder = Purchase.PurchaseProto.newBuilder();

        if (orderId != null) {
            builder.setOrderId(orderId);
        }

        if (packageName != null) {
            builder.setPackageName(packageName);
        }

        builder.setProductId(productId);

        // A time or state of -1 is left out of the proto, so -1 can never be sent as a real value.
        if (purchaseTime != -1) {
            builder.setPurchaseTime(purchaseTime);
        }

        if (purchaseState != -1) {
            builder.setPurchaseState(purchaseState);
        }

        builder.setPurchaseToken(purchaseToken);

        if (platform != null) {
            builder.setPlatform(platform);
        }

        return builder.build();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Builder {
        public String orderId = null;
        public String packageName = null;
        public String productId = null;
        /**
         * Uses the same unset markers as the outer class; build checks them in declaration order
         * and reports the first one missing.
         */
        public long purchaseTime = -1;
        public int purchaseState = -1;
        public String purchaseToken = null;
        public String platform = null;

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setPlatform(String value) {
            this.platform = value;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPurchaseState(int purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        public Builder setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Always throws, so build never reaches the copy step while a field is missing.
         */
        public final void fail(String reason) {
            throw new IllegalStateException(reason);
        }

        public InAppPurchase build() {
            if (orderId == null) {
                fail("orderId not set");
            }

            if (packageName == null) {
                fail("packageName not set");
            }

            if (productId == null) {
                fail("productId not set");
            }

            if (purchaseTime == -1) {
                fail("purchaseTime not set");
            }

            if (purchaseState == -1) {
                fail("purchaseState not set");
            }

            if (purchaseToken == null) {
                fail("purchaseToken not set");
            }

            InAppPurchase purchase = new InAppPurchase();

            InAppPurchase.applyOrderId(purchase, orderId);
            InAppPurchase.applyPackageName(purchase, packageName);
            InAppPurchase.applyProductId(purchase, productId);
            InAppPurchase.applyPurchaseTime(purchase, purchaseTime);
            InAppPurchase.applyPurchaseState(purchase, purchaseState);
            InAppPurchase.applyPurchaseToken(purchase, purchaseToken);

            // Platform is optional and is copied even when null.
            purchase.setPlatform(platform);

            return purchase;
        }
    }
}
