package mobi.sr.logic.dailyq;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Dailyq$DailyqItemProto;

/**
 * Описание ежедневной награды.
 */
public class DailyqAward implements IBaseLoader<Dailyq$DailyqItemProto> {

    /** Отсчет/порядковый номер */
    private int quantity;

    /** Тип валюты */
    private String currencyType;

    /** Количество валюты */
    private int amount;

    /** Доплата */
    private int extra;

    /**
     * Является ли награда валютой
     *
     * @return да/нет
     */
    public boolean isCurrency(){
        // Case-insensitive match against four names; a null currency type gives false, since
        // equalsIgnoreCase(null) returns false.
        return "BUCKS".equalsIgnoreCase(getCurrencyType()) ||
                "COIN".equalsIgnoreCase(getCurrencyType()) ||
                "CROWN".equalsIgnoreCase(getCurrencyType()) ||
                "IMPROVE".equalsIgnoreCase(getCurrencyType());
    }

    /**
     * Загрузка из буфера.
     */
    @Override
    public Dailyq$DailyqItemProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Dailyq$DailyqItemProto.parseFrom(buffer);
    }

    /**
     * Загрузка из протобуфа.
     */
    @Override
    public void fromProto(Dailyq$DailyqItemProto obj) {
        loadFromProto(obj);
    }

    public void loadFromProto(Dailyq$DailyqItemProto obj) {
        // Every field is overwritten on each load.
        this.quantity = obj.getQuantity();
        this.currencyType = obj.getAwardType();
        this.amount = obj.getDay();
        this.extra = obj.getAwardId();
    }

    /**
     * Получить отчет/порядковый номер
     *
     * @return отчет/порядковый номер
     */
    public int getQuantity() {
         return quantity;
    }

    /**
     * Получить требуемый тип валюты
     *
     * @return требуемый тип валюты
     */
    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * Получить количество валюты
     *
     * @return количество валюты
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Получить доплату
     *
     * @return доплата
     */
    public int getExtra() {
        return extra;
    }
}
