package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$BetProto;
import mobi.sr.logic.money.Money;

/**
 * Ставка на онлайн-гонку: валюта и сумма. Ставка в баксах (BUCKS) хранится в золоте, в монетах
 * (COINS) - в деньгах.
 */
public class Bet {

    /** Валюта ставки */
    public enum Type {
        BUCKS,
        COINS
    }

    private final Type type;

    private Money value;

    /**
     * Пустая ставка в указанной валюте.
     */
    public Bet(Type type) {
        this(type, Money.create());
    }

    public Bet(Type type, Money value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    /**
     * @return сумма ставки
     */
    public Money getValue() {
        return value;
    }

    /**
     * @return сумма ставки, которую получает победитель
     */
    public Money getStake() {
        return value;
    }

    /**
     * @return сумма в валюте ставки
     */
    public int getBetValue() {
        return type == Type.BUCKS ? value.getGold() : value.getMoney();
    }

    /**
     * Задает сумму в валюте ставки.
     */
    public void setBetValue(int betValue) {
        this.value = type == Type.BUCKS
                ? Money.newBuilder().gold(betValue).build()
                : Money.newBuilder().money(betValue).build();
    }

    /**
     * The currency travels by constant name (BUCKS, COINS), the sum as money.
     */
    public Online$BetProto toProto() {
        return Online$BetProto.newBuilder()
                .setCurrency(Online$BetProto.Currency.valueOf(type.name()))
                .setValue(value.toProto())
                .build();
    }

    public static Bet fromProto(Online$BetProto proto) {
        return new Bet(Type.valueOf(proto.getCurrency().name()), Money.fromProto(proto.getValue()));
    }
}
