package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.VinylMarketPlace$UserPaintWalletProto;

/**
 * The user's paint wallet, mirrored from VinylMarketPlace$UserPaintWalletProto: the money paid in
 * for paints and the wallet's capacity. User saves it when it changed (needsSave).
 */
public class PaintWallet extends ActivatableBase implements ProtoParam<VinylMarketPlace$UserPaintWalletProto> {

    public Money capacity = null;
    public Money depositMoney = null;

    public PaintWallet() {
        super();
    }

    @Override
    public void reset() {
        this.capacity = null;
        this.depositMoney = null;
    }

    @Override
    public void loadProto(VinylMarketPlace$UserPaintWalletProto proto) {
        reset();
        if (proto.hasCapacity()) {
            this.capacity = Money.fromProto(proto.getCapacity());
        }
        if (proto.hasDepositMoney()) {
            this.depositMoney = Money.fromProto(proto.getDepositMoney());
        }
    }

    @Override
    public VinylMarketPlace$UserPaintWalletProto toProto() {
        VinylMarketPlace$UserPaintWalletProto.Builder builder = VinylMarketPlace$UserPaintWalletProto.newBuilder();
        // The message's builder offers no capacity setter, so only the deposit is written.
        if (this.depositMoney != null) {
            builder.setDepositMoney(this.depositMoney.toProto());
        }
        return builder.build();
    }

    @Override
    public VinylMarketPlace$UserPaintWalletProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return VinylMarketPlace$UserPaintWalletProto.parseFrom(bytes);
    }

    @Override
    public String toString() {
        return "PaintWallet{capacity=" + this.capacity + ", depositMoney=" + this.depositMoney + "}";
    }
}
