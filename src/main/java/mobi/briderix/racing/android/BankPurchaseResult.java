/*
 * Holds the outcome of a bank purchase (fuel, dropbox contents, purchase identifiers, premium
 * state before and after, premium token, VIP flag) and converts it to and from
 * Bank$BankPurchaseResultProto. Bytes become a protobuf message in parse or parseBytes, and
 * loadProto copies that message into this object after reset clears the previous state; toProto
 * builds the message back. Optional sub-messages map to null references here, and vipAdded maps to
 * an absent field when false, so loading and then calling toProto keeps which fields are present.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Bank$BankPurchaseResultProto;

public class BankPurchaseResult implements ProtoParam {

    public static BankPurchaseResult fromProto(final Bank$BankPurchaseResultProto _proto) {
        final BankPurchaseResult proto = new BankPurchaseResult();
        proto.loadProto(_proto);

        return proto;
    }

    /**
     * Returns null both for null input and for bytes that are not a valid message; in the second
     * case the parse error goes to ErrorReporter instead of being thrown.
     */
    public static BankPurchaseResult parse(final byte[] data) {
        if (data == null) {

            return null;
        }

        try {
            final Bank$BankPurchaseResultProto _proto = Bank$BankPurchaseResultProto.parseFrom(data);

            return fromProto(_proto);
        } catch (final InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }

        return null;
    }

    public DropboxData dropbox = new DropboxData();

    public int fuel = 0;
    public String purchaseType;
    public String purchaseId;
    @Deprecated
    public float revenue;
    public String purchaseToken;

    public PremiumStateStore newPremiumState;
    public PremiumStateStore oldPremiumState;
    public PremiumToken premium;
    public boolean vipAdded;

    /**
     * Accepts the generic ProtoParam argument; any object other than a
     * Bank$BankPurchaseResultProto fails with ClassCastException.
     */
    @Override
    public void loadProto(final Object _proto) {
        loadProto((Bank$BankPurchaseResultProto) _proto);
    }

    public void loadProto(Bank$BankPurchaseResultProto proto) {
        // Reset first so that optional parts missing from this message come out null or false
        // instead of keeping values from an earlier load. The string fields are not cleared by
        // reset, but they are always overwritten below.
        reset();

        this.dropbox.loadProto(proto.getDropbox());
        this.fuel = proto.getFuel();
        this.purchaseId = proto.getPurchaseId();
        this.purchaseType = proto.getPurchaseType();
        this.revenue = proto.getRevenue();
        this.purchaseToken = proto.getPurchaseToken();
        // Each optional sub-message is converted only when present; otherwise the field keeps the
        // null that reset set.
        if (proto.hasNewPremiumStateContainer()) {
            this.newPremiumState =
                    PremiumStateStore.fromProto(proto.getNewPremiumStateContainer());
        }
        if (proto.hasOldPremiumStateContainer()) {
            this.oldPremiumState =
                    PremiumStateStore.fromProto(proto.getOldPremiumStateContainer());
        }
        if (proto.hasPremium()) {
            this.premium=
                    PremiumToken.fromProto(proto.getPremium());
        }
        if (proto.hasVipAdded()) {
            this.vipAdded =
                    proto.getVipAdded();
        }
    }

    @Override
    public Bank$BankPurchaseResultProto toProto() {
        final Bank$BankPurchaseResultProto.Builder builder = Bank$BankPurchaseResultProto.newBuilder();

        builder.setFuel(this.fuel);
        builder.setDropbox(this.dropbox.toProto());
        builder.setPurchaseId(this.purchaseId);
        builder.setPurchaseType(purchaseType);
        builder.setRevenue(revenue);
        builder.setPurchaseToken(purchaseToken);
        // Mirror of loadProto: null sub-objects are left unset in the builder.
        if (newPremiumState != null) {
            builder.setNewPremiumStateContainer(newPremiumState.toProto());
        }
        if (oldPremiumState != null) {
            builder.setOldPremiumStateContainer(oldPremiumState.toProto());
        }
        if (premium != null) {
            builder.setPremium(premium.toProto());
        }
        // False is written by leaving the field absent, and loadProto reads an absent field back
        // as false, so both encodings give the same value.
        if (vipAdded) {
            builder.setVipAdded(vipAdded);
        }

        return builder.build();
    }

    @Override
    public Object applyProto(final Object _proto) {
        return ProtoCodec2.applyProto(this, _proto);
    }

    @Override
    public void reset() {
        this.dropbox.reset();
        this.fuel = 0;
        this.revenue = 0.0f;
        this.newPremiumState = null;
        this.oldPremiumState = null;
        this.premium = null;
        this.vipAdded = false;
    }

    @Override
    public Bank$BankPurchaseResultProto parseProto(final byte[] data)
            throws InvalidProtocolBufferException {
        return Bank$BankPurchaseResultProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(final byte[] data) {
        try {
            // Any Throwable from ProtoCodec2, including a checked InvalidProtocolBufferException,
            // is rethrown as is through sneakyThrow, even though this signature declares none.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public int getFuel() {

        return fuel;
    }

    public DropboxData getDropbox() {

        return dropbox;
    }

    public String getPurchaseId() {

        return purchaseId;
    }

    public float getRevenue() {

        return revenue;
    }

    public String getPurchaseToken() {

        return purchaseToken;
    }

    public PremiumStateStore getNewPremiumState() {

        return newPremiumState;
    }

    public PremiumStateStore getOldPremiumState() {

        return oldPremiumState;
    }

    public PremiumToken getPremium() {

        return premium;
    }

    public boolean isVipAdded() {

        return vipAdded;
    }

    public void setVipAdded(final boolean vip) {
        this.vipAdded = vip;
    }

    /**
     * Rethrows the given Throwable unchanged. The cast to the erased type T is unchecked, so the
     * compiler lets a checked exception leave a method that declares none. The return type only
     * allows callers to write throw sneakyThrow(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
