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

    /** Told (with this wallet) each time a proto is loaded into it. */
    public final EventDispatcher5 listeners = new EventDispatcher5();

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
        listeners.fireEvent(this);
    }

    /** The money paid in; empty while the wallet holds none. */
    public Money getBalance() {
        return depositMoney != null ? depositMoney : Money.withMoneyAndGold(0, 0);
    }

    /** The most the wallet holds; empty until the server sends it. */
    public Money getCapacity() {
        return capacity != null ? capacity : Money.withMoneyAndGold(0, 0);
    }

    public void addListener(Dispatcher5 listener) {
        listeners.addObserver(listener);
    }

    public void removeListener(Dispatcher5 listener) {
        listeners.removeListener(listener);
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
