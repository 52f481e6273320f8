/*
 * Holds a bundle of inventory items and money read from a dropbox proto and hands it to a user.
 * Loading goes through fromProto into mergeFrom, which clears both parts before filling them.
 * applyTo deposits the money and adds the items to the user's inventory.
 */
package mobi.sr.logic.dropbox;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.DropboxContainer$DropboxProto;

import mobi.sr.logic.inventory.Inventory;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class Dropbox implements IBaseLoader {

    private final Inventory inventory = new Inventory();
    private final Money money = new Money(0, 0);


    @Override
    public DropboxContainer$DropboxProto parse(byte[] data) throws InvalidProtocolBufferException {
        return DropboxContainer$DropboxProto.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((DropboxContainer$DropboxProto) proto);
    }

    /**
     * Десериализует дропбокс из переданного массива байт
     */
    public static Dropbox fromBytes(byte[] data) {
        // Null data and bytes that fail to parse both give null, so callers must check the result.
        if (data == null) {
            return null;
        }

        try {
            final DropboxContainer$DropboxProto proto = DropboxContainer$DropboxProto.parseFrom(data);
            return (Dropbox)(new Dropbox().from(proto));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public void mergeFrom(DropboxContainer$DropboxProto proto) {
        // Clearing first makes a load replace the contents rather than add to them.
        reset();
        inventory.loadFromProto(proto.getInventory());
        money.applyProto(proto.getMoney());
    }

    /**
     * Очистить
     */
    public void reset() {
        inventory.clearAll();
        money.clear();
    }

    /**
     * Применить содержимое дропбокса к пользователю
     */
    public void applyTo(User user) throws GameException {
        // Money is deposited before items are added, so if depositMoney throws, no items are
        // added. The dropbox is not cleared here, so applying it twice gives its contents twice.
        user.depositMoney(money);
        user.getInventory().addAll(inventory);
    }

}
