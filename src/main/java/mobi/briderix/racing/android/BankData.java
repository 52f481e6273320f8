/*
 * Holds the bank's purchasable items and its exchange items, and converts them to and from the
 * Bank protobuf message. loadProto clears both lists, rebuilds them from the message and sorts
 * them. toProto writes the lists back in their current order. fromBytes wraps the parsing and
 * returns null on null input or on any failure, which it reports first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Comparator;

import mobi.sr.bank.BankItem;

import mobi.sr.common.proto.compiled.Bank$BankItemProto;
import mobi.sr.common.proto.compiled.Bank$BankProto;
import mobi.sr.common.proto.compiled.Bank$ExchangeItemProto;

/**
 * Класс, содержащий данные о банке.
 */
public class BankData implements ProtoParam<Bank$BankProto> {

    /**
     * Список предметов.
     */
    public Array<BankItem> items = new Array<BankItem>();

    /** Обменные предметы */
    public Array<ExchangeItem> exchangeItems = new Array<ExchangeItem>();

    /**
     * Конструктор.
     */
    public BankData() {
        super();
    }

    /**
     * Получение списка предметов.
     *
     * @return Array<BankItem>
     */
    public Array<BankItem> getItems() {
        return items;
    }

    /**
     * Получение обменных предметов.
     *
     * @return Array<ExchangeItem>
     */
    public Array<ExchangeItem> getExchangeItems() {
        return exchangeItems;
    }

    @Override
    public Bank$BankProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return Bank$BankProto.parseFrom(data);
    }

    /**
     * Создание объекта на основе прото.
     *
     * @param proto прото
     * @return BankData
     * @throws GameException
     */
    public static BankData fromProto(final Bank$BankProto proto) throws CarIdException {
        final BankData bank = new BankData();
        bank.loadFromProto(proto);
        return bank;
    }

    /**
     * Создание объекта на основе массива байт.
     *
     * @param data байтовые данные
     * @return BankData
     */
    public static BankData fromBytes(final byte[] data) {
        // Null input yields null without any report. A parse or load error goes to ErrorReporter
        // and also yields null, so callers must check for null.
        if (data == null) {
            return null;
        }

        try {
            final Bank$BankProto proto = Bank$BankProto.parseFrom(data);
            return BankData.fromProto(proto);
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public Bank$BankProto toProto() {
        final Bank$BankProto.Builder builder = Bank$BankProto.newBuilder();

        // Items are written in the list's current order; after loadProto that is the sorted order,
        // not the order in the message.
        for (BankItem item : this.items) {
            builder.addItems(item.toProto());
        }
        for (ExchangeItem item : this.exchangeItems) {
            builder.addExchangeItems(item.toProto());
        }

        return builder.build();
    }

    @Override
    public void loadProto(final Bank$BankProto proto) {
        // Clearing first means a second load replaces the lists instead of appending to them.
        reset();

        for (Bank$BankItemProto itemProto : proto.getItemsList()) {
            BankItem bankItem = BankItem.newInstance(itemProto);
            items.add(bankItem);
        }

        // Sorts by gold, descending: items with gold 500, 100 and 300 end up as 500, 300, 100, and
        // equal gold compares as 0.
        items.sort(new Comparator<BankItem>() {
            @Override
            public int compare(BankItem o1, BankItem o2) {
                if (o1.getGold() > o2.getGold()) {
                    return -1;
                } else if (o1.getGold() < o2.getGold()) {
                    return 1;
                }

                return 0;
            }
        });

        for (Bank$ExchangeItemProto itemProto : proto.getExchangeItemsList()) {
            ExchangeItem bankItem = ExchangeItem.fromProto(itemProto);
            exchangeItems.add(bankItem);
        }

        // Exchange items are sorted by getOrder ascending, the opposite direction to the bank
        // items; orders 3, 1, 2 become 1, 2, 3.
        exchangeItems.sort(new Comparator<ExchangeItem>() {
            @Override
            public int compare(ExchangeItem o1, ExchangeItem o2) {
                if (o1.getOrder() > o2.getOrder()) {
                    return 1;
                } else if (o1.getOrder() < o2.getOrder()) {
                    return -1;
                }

                return 0;
            }
        });
    }

    @Override
    public void reset() {
        items.clear();
        exchangeItems.clear();
    }
}
