package mobi.sr.logic.inventory;

import mobi.sr.logic.money.Money;

/**
 * Цены вещей: покупка по цене базовой вещи за штуку, продажа по цене, которую дает базовая вещь
 * для продажи (BaseThingMoneyKt).
 */
public final class ThingPricing {

    private ThingPricing() {
    }

    /**
     * Цена всей пачки: цена базовой вещи, умноженная на количество.
     */
    public static Money getPrice(IThing thing) {
        return ThingMoneyKt.totalPrice(thing);
    }

    /**
     * Цена продажи вещи.
     */
    public static Money getSellPrice(IThing thing) {
        return BaseThingMoneyKt.zeroMoney(thing.getBase());
    }

    public static Money calcSellPrice(IThing thing) {
        return getSellPrice(thing);
    }
}
