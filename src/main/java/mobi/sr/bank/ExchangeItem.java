package mobi.sr.bank;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Bank$ExchangeItemProto;
import mobi.sr.logic.money.Money;

/**
 * Exchange offer between two Money amounts. title and desc are not written to or read from the a.i
 * message, so toProto, fromProto and getCopy never carry them; a copy has the default keys.
 */
public class ExchangeItem implements ProtoConvertor<Bank$ExchangeItemProto> {

    private String itemId = null; // Идентификатор предмета для продажи
    private Money fromMoney = null; // Исходное количество
    private Money toMoney = null; // Конечное количество
    private int order = 0; // Очередность отображения
    private String title = "exchange_item_title"; // Заголовок для локализации
    private String desc = "exchange_item_desc"; // Описание для локализации

    /**
     * Приватный конструктор.
     */
    private ExchangeItem() {}


    /**
     * Конструктор.
     *
     * @param itemId
     *            идентификатор предмета
     */
    public ExchangeItem(String itemId) {
        // Leaves fromMoney and toMoney null; call setFromMoney and setToMoney before toProto,
        // which dereferences both.
        this.itemId = itemId;
    }

    /**
     * Получение предмета обмена по массиву сериализованных байтов
     *
     * @param bytes
     *            - массив байтов
     */
    public static ExchangeItem valueOf(byte[] bytes) {
        // Returns null for null input or unparsable bytes; the error is only printed.
        if (bytes == null) {
            return null;
        }
        try {
            Bank$ExchangeItemProto proto = Bank$ExchangeItemProto.parseFrom(bytes);
            return ExchangeItem.newInstance(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Создание экземпляра объекта по protobuf объекту.
     *
     * @param proto
     *            protobuf объект
     * @return созданный объект
     */
    public static ExchangeItem newInstance(Bank$ExchangeItemProto proto) {
        ExchangeItem exchangeItem = new ExchangeItem();
        exchangeItem.fromProto(proto);
        return exchangeItem;
    }

    /**
     * Копирование объекта
     *
     * @param item
     *            объект для копирования
     * @return скопированный объект
     */
    public static ExchangeItem getCopy(ExchangeItem item) {
        if (item == null) {
            return null;
        }
        // Deep copy by a round trip through the message; the copy shares no Money object with
        // item.
        return ExchangeItem.newInstance(item.toProto());
    }

    /**
     * Получение идентификатора предмета.
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Получение исходного количества.
     *
     * @return количество
     */
    public Money getFromMoney() {
        return fromMoney;
    }

    /**
     * Установка исходного количества.
     *
     * @param fromMoney
     *            количество
     */
    public void setFromMoney(Money fromMoney) {
        this.fromMoney = fromMoney;
    }

    /**
     * Получение конечного количества.
     *
     * @return количество
     */
    public Money getToMoney() {
        return toMoney;
    }

    /**
     * Установка конечного количества.
     *
     * @param toMoney
     *            количество
     */
    public void setToMoney(Money toMoney) {
        this.toMoney = toMoney;
    }

    /**
     * Получение очереди отображения.
     *
     * @return очередь отображения
     */
    public int getOrder() {
        return order;
    }

    /**
     * Установка очереди отображения.
     *
     * @param order
     *            очередь отображения
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void fromProto(Bank$ExchangeItemProto protoObject) {
        // reset must come first: it creates the two Money objects that the next lines fill, which
        // a privately constructed item does not have yet. It leaves title and desc as they are.
        reset();
        this.itemId = protoObject.getItemId();
        this.fromMoney.applyProto(protoObject.getFromMoney());
        this.toMoney.applyProto(protoObject.getToMoney());
        this.order = protoObject.getOrder();
    }

    @Override
    public Bank$ExchangeItemProto toProto() {
        Bank$ExchangeItemProto.Builder builder = Bank$ExchangeItemProto.newBuilder();
        builder.setItemId(this.itemId);
        builder.setFromMoney(this.fromMoney.toProto());
        builder.setToMoney(this.toMoney.toProto());
        builder.setOrder(this.order);
        return builder.build();
    }

    @Override
    public void reset() {
        this.itemId = null;
        this.fromMoney = Money.create();
        this.toMoney = Money.create();
        this.order = 0;
    }

    @Override
    public Bank$ExchangeItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Bank$ExchangeItemProto.parseFrom(data);
    }

}
