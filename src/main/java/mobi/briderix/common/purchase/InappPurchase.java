/*
 * Holds one in-app purchase record and converts it to and from the PurchaseProto protobuf message.
 * Instances come from raw bytes through valueOf, from a parsed message through newInstance and
 * fromProto, or from the nested Builder, which requires every field. The private constructor marks
 * unset fields with null or -1. toProto writes only the fields that differ from those markers, and
 * it refuses to run without productId and purchaseToken.
 */
package mobi.briderix.common.purchase;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.common.proto.compiled.Purchase.PurchaseProto;

public class InappPurchase implements ProtoConvertor<PurchaseProto> {
    private String orderId;
    private String packageName;
    private String productId;
    private long purchaseTime;
    private int purchaseState;
    private String purchaseToken;

    /**
     * Sets every field to its unset marker, null for strings and -1 for the two numbers. Because
     * the constructor is private, instances are made only by newInstance and Builder.build, and
     * each fills the fields right afterwards.
     */
    private InappPurchase() {
        orderId = null;
        packageName = null;
        productId = null;
        purchaseTime = -1;
        purchaseState = -1;
        purchaseToken = null;
    }

    /**
     * Returns null both for null input and for bytes that fail to parse, printing the parse
     * error's stack trace in that case, so callers must check for null.
     */
    public static InappPurchase valueOf(byte[] bytes) throws GameException {
        if (bytes == null) {
            return null;
        }
        try {
            PurchaseProto protoPurchase = PurchaseProto.parseFrom(bytes);
            return newInstance(protoPurchase);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates an empty instance and copies every field from the message; a null message makes
     * fromProto throw IllegalArgumentException.
     */
    public static InappPurchase newInstance(PurchaseProto purchase) throws GameException {
        final InappPurchase inappPurchase = new InappPurchase();
        inappPurchase.fromProto(purchase);
        return inappPurchase;
    }

    /**
     * Copies all six fields straight from the message. Generated protobuf getters return a field's
     * default value rather than null when it is unset, so the constructor's null markers are
     * replaced here.
     */
    @Override
    public void fromProto(PurchaseProto purchase) {
        if (purchase == null) {
            throw new IllegalArgumentException("InappPurchase: fromProto(proto): proto was null");
        }
        this.orderId = purchase.getOrderId();
        this.packageName = purchase.getPackageName();
        this.productId = purchase.getProductId();
        this.purchaseTime = purchase.getPurchaseTime();
        this.purchaseState = purchase.getPurchaseState();
        this.purchaseToken = purchase.getPurchaseToken();
    }

    /**
     * orderId, packageName, purchaseTime and purchaseState are left out of the message while they
     * still hold their null or -1 markers.
     */
    @Override
    public PurchaseProto toProto() {
        if (productId == null || purchaseToken == null) {
            throw new IllegalStateException("productID and productToken cannot be null");
        }
        PurchaseProto.Builder result = PurchaseProto.newBuilder();
        if (orderId != null) {
            result.setOrderId(orderId);
        }
        if (packageName != null) {
            result.setPackageName(packageName);
        }
        result.setProductId(productId);
        if (purchaseTime != -1) {
            result.setPurchaseTime(purchaseTime);
        }
        if (purchaseState != -1) {
            result.setPurchaseState(purchaseState);
        }
        result.setPurchaseToken(purchaseToken);

        return result.build();
    }

    /**
     * Clears the strings to null and purchaseState to -1, with purchaseTime set to 0 rather than
     * -1. toProto then throws until productId and purchaseToken are filled again.
     */
    @Override
    public void reset() {
        orderId = null;
        packageName = null;
        productId = null;
        purchaseTime = 0;
        purchaseState = -1;
        purchaseToken = null;
    }

    public String getOrderId() {
        return orderId;
    }

    private void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    /**
     * Builds the order id from the purchase time; for example, purchaseTime 1500 gives
     * "PROMO-1500", and an unset time of -1 gives "PROMO--1".
     */
    public void updateOrderIdAsPromo() {
        orderId = "PROMO-" + purchaseTime;
    }

    public String getPackageName() {
        return packageName;
    }

    private void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProductId() {
        return productId;
    }

    private void setProductId(String productId) {
        this.productId = productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    private void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    private void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    private void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Only decodes the bytes into a message and leaves this instance unchanged. Unlike valueOf, it
     * throws on malformed input instead of returning null.
     */
    @Override
    public PurchaseProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return PurchaseProto.parseFrom(bytes);
    }

    /**
     * Collects the six values and builds an instance only when each has been set. Because -1 is
     * the unset marker for purchaseTime and purchaseState, -1 cannot be passed as a real value for
     * either.
     */
    public static class Builder {

        private String orderId = null;
        private String packageName = null;
        private String productId = null;
        private long purchaseTime = -1;
        private int purchaseState = -1;
        private String purchaseToken = null;
        
        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        public Builder setPurchaseState(int purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }
        
        /**
         * Checks the fields in declaration order and throws IllegalStateException naming the first
         * missing one; for example, with only productId unset, the message is "productId not set".
         */
        public InappPurchase build() {
            if(orderId == null) {throwException("orderId not set");}
            if(packageName == null) {throwException("packageName not set");}
            if(productId == null) {throwException("productId not set");}
            if(purchaseTime == -1) {throwException("purchaseTime not set");}
            if(purchaseState == -1) {throwException("purchaseState not set");}
            if(purchaseToken == null) {throwException("purchaseToken not set");}
            
            final InappPurchase inapp = new InappPurchase();
            inapp.setOrderId(orderId);
            inapp.setPackageName(packageName);
            inapp.setProductId(productId);
            inapp.setPurchaseTime(purchaseTime);
            inapp.setPurchaseState(purchaseState);
            inapp.setPurchaseToken(purchaseToken);
            return inapp;
        }

        private void throwException(String msg) {
            throw new IllegalStateException(msg);
        }
    }
}
