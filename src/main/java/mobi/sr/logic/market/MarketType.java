/*
 * Lists the two market kinds, each tied to a numeric id and holding a currency and a limit; fromId
 * maps a protocol id back to one of them.
 */
package mobi.sr.logic.market;

import mobi.sr.logic.money.Money;

/**
 * Тип рынка
 */
public enum MarketType {

    AUTO_BUCKS(1, Money.parse("b1"), 0.15, 168, 6, 0.1, Money.parse("b1"), Money.parse("m1000")),
    AUTO_COINS(2, Money.parse("m1"), 0.15, 168, 6, 0.1, Money.parse("m1"), Money.parse("m0"));

    private int id;
    private Money currency;
    private Money limit;

    /**
     * Only id, currency and limit are stored in fields; the getters read nothing else.
     */
    private MarketType(int id, Money beginCommission, double commission, int time, int beginSlots, double slotPrice, Money currency, Money limit) {
        this.id = id;
        beginCommission.getMoney();
        beginCommission.getGold();
        this.currency = currency;
        this.limit = limit;
    }

    public int getId() {
        return this.id;
    }

    public Money getCurrency() {
        return this.currency;
    }

    public Money getLimit() {
        return this.limit;
    }

    /**
     * Returns null for any id other than 1 or 2, so callers such as Market.loadFrom must handle a
     * missing type.
     */
    public static MarketType fromId(int id) {
        switch (id) {
            case 1:
                return AUTO_BUCKS;
            case 2:
                return AUTO_COINS;
        }
        return null;
    }
}
