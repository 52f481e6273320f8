package mobi.briderix.racing.android;

/**
 * Slot whose actor shows one value of the effect state: track 0 holds the still "idle" animation,
 * and the subclass moves it to the value on each tick.
 */
public abstract class OnOffSettingBase extends ActorSlot {

    public OnOffSettingBase(int index, ItemSlotTable2 table) {
        super(index, table);
        view.setAnimation(0, "idle", false).setTimeScale(0);
    }
}
