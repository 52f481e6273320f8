package mobi.sr.logic.lootbox;

/**
 * Тип лутбокс лут-предмета
 */
public enum LootboxItemType {
    /**
     * Marks an entry that has no loot type.
     */
    NONE,
    LOOTBOX, // Лутбокс
    CAR, // Машина
    COUPON, // Купон
    UPGRADE, // Апгрейд
    ITEM // Предмет
}
