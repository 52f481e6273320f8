package mobi.sr.logic.dailyq;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import app.game.net.protocol.messages.Daily;

/**
 * Описание ежедневной награды.
 */
public class DailyqAward implements IBaseLoader<Daily.Award> {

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
    public Daily.Award parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Daily.Award.parseFrom(buffer);
    }

    /**
     * Загрузка из протобуфа.
     */
    public void loadFromProto(Daily.Award obj) {
        // Every field is overwritten on each load.
        this.quantity = obj.getQuantity();
        this.currencyType = obj.getCurrencyType();
        this.amount = obj.getAmount();
        this.extra = obj.getExtra();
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
