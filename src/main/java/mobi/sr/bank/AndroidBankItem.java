/*
 * Holds a store item id and its price label and converts them to and from
 * Bank$AndroidBankItemProto. valueOf parses bytes and hands the message to newInstance, which
 * builds an empty item and fills it through fromProto. fromProto resets the item first, so nothing
 * from earlier state survives.
 */
package mobi.sr.bank;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Bank$AndroidBankItemProto;

/**
 * Описание элемента банка для андроида
 *
 */
public class AndroidBankItem implements ProtoConvertor<Bank$AndroidBankItemProto> {

    /** Ид элемента */
    private String itemId = null;

    /** Надпись стоимости */
    private String price = null;

    /**
     * Конструктор по умолчанию
     */
    public AndroidBankItem() {}

    /**
     * Конструктор
     *
     * @param itemId
     * @param price
     */
    public AndroidBankItem(String itemId, String price) {
        this.itemId = itemId;
        this.price = price;
    }

    /**
     * Преобразование из массива бинарных данных
     *
     * @param data
     * @return
     */
    public static AndroidBankItem valueOf(byte[] data) {
        // Null input gives null rather than an exception.
        if (data == null) {
            return null;
        }

        // Malformed bytes and GameException are printed and turned into null, so callers must
        // check the result.
        try {
            return newInstance(Bank$AndroidBankItemProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        } catch (GameException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AndroidBankItem newInstance(Bank$AndroidBankItemProto proto) throws GameException {
        AndroidBankItem result = new AndroidBankItem();
        result.fromProto(proto);
        return result;
    }

    /**
     * @return the itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return the price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public void fromProto(Bank$AndroidBankItemProto proto) {
        // Clears both fields first so a reused item holds only the new message's values.
        reset();

        this.itemId = proto.getItemId();
        this.price = proto.getPrice();
    }

    @Override
    public Bank$AndroidBankItemProto toProto() {
        Bank$AndroidBankItemProto.Builder builder = Bank$AndroidBankItemProto.newBuilder();

        // Both fields must be non-null here, because generated protobuf setters reject null; the
        // default constructor leaves them null.
        builder.setItemId(itemId);
        builder.setPrice(price);

        return builder.build();
    }

    @Override
    public void reset() {
        this.itemId = null;
        this.price = null;
    }

    @Override
    public Bank$AndroidBankItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Bank$AndroidBankItemProto.parseFrom(data);
    }
}
