package mobi.sr.logic.inventory;

import mobi.briderix.racing.android.Localizer;
import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.money.Money;

public interface IBaseThing {

    /**
     * May return null; BaseThing always does.
     */
    public String getTitle();

    /**
     * Получить локализованное имя вещи.
     *
     * @param skin объект локализации.
     * @return локализованное значение.
     */
    public String getLocalizedName(Localizer skin);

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
     * Получить признак возможности продажи.
     *
     * @return true - если возможно продать.
     */
    public boolean isSellable();

    /**
     * Neither BaseThing nor AbstractThing implements this, so each concrete class must.
     */
    public boolean isReady();
}
