/*
 * Holds the inventory, car garage and money of a dropbox entry and converts them to and from
 * DropboxProto. loadProto and fromBytes fill the three parts from a message, toProto writes all
 * three back into one message, and applyTo hands the whole object to User.applyProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.DropboxContainer$DropboxProto;

public class DropboxData implements ProtoParam<DropboxContainer$DropboxProto> {
    public final Inventory inventory;
    public CarGarage garage;
    public Money money;

    /**
     * Starts with an empty inventory, a garage built with a null argument and money of 0 and 0
     * gold.
     */
    public DropboxData() {
        inventory = new Inventory();
        garage = new CarGarage(null);
        money = Money.withMoneyAndGold(0, 0);
    }

    public void applyTo(User user) throws CarIdException {
        user.applyProto(this);
    }

    @Override
    public void loadProto(DropboxContainer$DropboxProto proto) {
        // Each part is reset before loading, so nothing of the earlier state is merged with the
        // message.
        reset();
        inventory.loadProto(proto.getInventory());
        money.applyProto(proto.getMoney());
        garage.applyProto(proto.getGarage());
    }

    public CarGarage getGarage() {
        return garage;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Money getMoney() {
        return money;
    }

    /**
     * Money can be swapped for another instance, while the inventory field is final.
     */
    public void setMoney(Money money) {
        this.money = money;
    }

    /**
     * True as soon as any one of the three part checks is true.
     */
    public boolean hasChanges() {
        return inventory.hasPending() || garage.hasUnfinishedCar() || money.isFlagged();
    }

    /**
     * @return <code>true</code> if the money is zero and the inventory is empty; the garage is
     * not checked.
     */
    public boolean isEmptyState() {
        return money.isAllZero() && inventory.isEmpty();
    }

    @Override
    public DropboxContainer$DropboxProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return DropboxContainer$DropboxProto.parseFrom(bytes);
    }

    @Override
    public DropboxContainer$DropboxProto toProto() {
        final DropboxContainer$DropboxProto.Builder builder = DropboxContainer$DropboxProto.newBuilder();
        builder.setInventory(inventory.toProto());
        builder.setMoney(money.toProto());
        builder.setGarage(garage.toProto());
        return builder.build();
    }

    /**
     * Returns null both for null bytes and for bytes that fail to parse, so a caller cannot tell
     * the two apart.
     */
    public static DropboxData fromBytes(byte[] bytes) {
        if(bytes == null) {
            return null;
        }

        try {
            DropboxContainer$DropboxProto proto = DropboxContainer$DropboxProto.parseFrom(bytes);
            return (DropboxData) new DropboxData().applyProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public void reset() {
        inventory.reset();
        money.reset();
        garage.reset();
    }

}
