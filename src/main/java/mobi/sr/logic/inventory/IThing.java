package mobi.sr.logic.inventory;

import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.money.Money;

public interface IThing {
    public IBaseThing getBase();

    /**
     * Получить идентификатор вещи.
     *
     * @return идентификатор вещи.
     */
    public long getId();

    /**
     * In AbstractThing, take returns the same instance, and increase and decrease leave the count
     * at 1.
     */
    public IThing take(int amount);
    public void decrease(int count);
    public void increase(int count);

    public int getCount();

    /**
     * Получить ключ вещи.
     *
     * @return ключ вещи.
     */
    public ThingKey getKey();

    /**
     * Получить тип вещи.
     *
     * @return тип вещи.
     */
    public ItemType getType();

    /**
     * Получить цену вещи.
     *
     * @return цена вещи.
     */
    public Money getPrice();

    /**
     * Получить уровень вещи.
     *
     * @return уровень вещи.
     */
    public int getLevel();

    /**
     * The base id is what getLevel holds (ThingKey is built from type, level and id).
     */
    default int getBaseId() {
        return getLevel();
    }

    /**
     * Separate from getPrice; AbstractThing takes both from ThingPricing.
     */
    public Money getSellPrice();

    public boolean isReady();
}
