/*
 * Holds a purchase's order id, status code and uid, and converts them to and from
 * PurchaseStatusProto. fromBytes parses raw bytes. It returns null for null input or for a parse
 * failure, which is reported through ErrorReporter. fromProto and loadProto copy fields from a
 * parsed proto, and toProto builds a proto from the fields.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.compiled.Purchase.PurchaseStatusProto;

public class PurchaseStatus implements ProtoParam {
    public String orderId;
    public String statusCode;
    public String uid;

    public static PurchaseStatus fromProto(PurchaseStatusProto proto) throws CarIdException {
        final PurchaseStatus purchase = new PurchaseStatus();
        purchase.loadFromProto(proto);
        return purchase;
    }

    public static PurchaseStatus fromBytes(byte[] data) throws CarIdException {
        // Null input returns null without reporting anything.
        if (data == null) {
            return null;
        }

        try {
            PurchaseStatusProto purchase = PurchaseStatusProto.parseFrom(data);
            return fromProto(purchase);
        } catch (InvalidProtocolBufferException e) {
            // After reporting, control falls through to return null, so callers of fromBytes must
            // handle null.
            ErrorReporter.report(e);
        }

        return null;
    }

    public void loadFromProto(PurchaseStatusProto source) {
        // Rejects null before any field is read.
        if (source == null) {
            throw new IllegalArgumentException("PurchaseStatus: fromProto(proto): proto was null");
        }

        this.orderId = source.getOrderId();
        // The status is kept as the string returned by getStatusEnum.
        this.statusCode = source.getStatusEnum();
        this.uid = source.getUid();
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getUid() {
        return uid;
    }

    public PurchaseStatus(String orderId, String statusCode, String uid) {
        this.orderId = orderId;
        this.statusCode = statusCode;
        this.uid = uid;
    }

    public PurchaseStatus() {
    }

    @Override
    public PurchaseStatusProto parseProto(byte[] source) throws InvalidProtocolBufferException {
        return null;
    }

    @Override
    public PurchaseStatusProto toProto() {
        PurchaseStatusProto.Builder builder = PurchaseStatusProto.newBuilder();
        // Protobuf builders throw NullPointerException for null strings, so all three fields must
        // be set first; the no-argument constructor leaves them null.
        builder.setOrderId(orderId);
        builder.setStatusEnum(statusCode);
        builder.setUid(uid);
        return builder.build();
    }

    @Override
    public void loadProto(Object proto) {
        // The cast requires a PurchaseStatusProto.
        loadFromProto((PurchaseStatusProto)proto);
    }
}
