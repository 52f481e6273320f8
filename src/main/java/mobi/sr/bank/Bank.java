/*
 * Holds two lists, bank items and exchange items, filled from Bank$BankProto. valueOf parses bytes
 * and passes the message to newInstance, which fills a fresh Bank through fromProto. fromProto
 * resets both lists, converts each entry, then sorts bank items by gold from high to low and
 * exchange items by order from low to high. toProto writes the lists in their current order, so
 * after fromProto the sorted order is what gets written back.
 */
package mobi.sr.bank;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Bank$BankItemProto;
import mobi.sr.common.proto.compiled.Bank$BankProto;
import mobi.sr.common.proto.compiled.Bank$ExchangeItemProto;

/**
 * Описание банка
 *
 */
public class Bank implements ProtoConvertor<Bank$BankProto> {

    /** Описание элементов размена */
    private List<BankItem> items = null;

    /** Описание элементов обмена */
    private List<ExchangeItem> exchaneItems = null;

    /**
     * Конструктор по умолчанию
     */
    public Bank() {
        // Both lists start empty; reset and fromProto clear and add to whichever lists are set, so
        // lists passed to the setters must be non-null and modifiable.
        this.items = new LinkedList<BankItem>();
        this.exchaneItems = new LinkedList<ExchangeItem>();
    }

    /**
     * Преобразовать массив байтов в класс
     *
     * @param data
     * @return
     */
    public static Bank valueOf(byte[] data) {
        // Null input gives null rather than an exception.
        if (data == null) {
            return null;
        }

        // Malformed bytes and GameException are printed and turned into null, so callers must
        // check the result.
        try {
            return newInstance(Bank$BankProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        } catch (GameException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Генерация нового экземпляра
     *
     * @param proto
     * @return
     */
    public static Bank newInstance(Bank$BankProto proto) throws GameException {
        Bank result = new Bank();
        result.fromProto(proto);
        return result;
    }

    /**
     * @return the items
     */
    public List<BankItem> getItems() {
        return items;
    }

    /**
     * @return the exchaneItems
     */
    public List<ExchangeItem> getExchaneItems() {
        return exchaneItems;
    }

    /**
     * @param items the items to set
     */
    public void setItems(List<BankItem> items) {
        this.items = items;
    }

    /**
     * @param exchaneItems the exchaneItems to set
     */
    public void setExchaneItems(List<ExchangeItem> exchaneItems) {
        this.exchaneItems = exchaneItems;
    }

    @Override
    public void fromProto(Bank$BankProto proto) {
        // Clearing first makes a repeated fromProto replace the contents instead of appending to
        // them.
        reset();

        for (Bank$BankItemProto itemProto : proto.getItemsList()) {
            this.items.add(BankItem.newInstance(itemProto));
        }
        
        // Descending by gold, e.g. 100, 500, 250 become 500, 250, 100; Collections.sort is stable,
        // so equal gold keeps message order, and comparing instead of subtracting avoids int
        // overflow.
        Collections.sort(this.items, new Comparator<BankItem>() {
            @Override
            public int compare(BankItem arg0, BankItem arg1) {
                if (arg0.getGold() > arg1.getGold()) {
                    return -1;
                } else if (arg0.getGold() < arg1.getGold()) {
                    return 1;
                }
                return 0;
            }
        });

        for (Bank$ExchangeItemProto itemProto : proto.getExchangeItemsList()) {
            this.exchaneItems.add(ExchangeItem.newInstance(itemProto));
        }
        
        // Ascending by order, e.g. 3, 1, 2 become 1, 2, 3; equal orders keep message order.
        Collections.sort(this.exchaneItems, new Comparator<ExchangeItem>() {
            @Override
            public int compare(ExchangeItem arg0, ExchangeItem arg1) {
                if (arg0.getOrder() > arg1.getOrder()) {
                    return 1;
                } else if (arg0.getOrder() < arg1.getOrder()) {
                    return -1;
                }
                return 0;
            }
        });
    }

    @Override
    public Bank$BankProto toProto() {
        Bank$BankProto.Builder builder = Bank$BankProto.newBuilder();

        // Items are written in list order, so any reordering or setItems call since fromProto
        // shows up here.
        for (BankItem item: this.items) {
            builder.addItems(item.toProto());
        }

        for (ExchangeItem item: this.exchaneItems) {
            builder.addExchangeItems(item.toProto());
        }

        return builder.build();
    }

    @Override
    public void reset() {
        // Clears the lists in place, so any holder of a list from getItems or getExchaneItems sees
        // it empty.
        this.items.clear();
        this.exchaneItems.clear();
    }

    @Override
    public Bank$BankProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Bank$BankProto.parseFrom(data);
    }

}
