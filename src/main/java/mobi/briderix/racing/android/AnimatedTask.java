package mobi.briderix.racing.android;

/**
 * Slot whose actor animation is driven by the subclass on each tick.
 */
public abstract class AnimatedTask extends ActorSlot {

    public AnimatedTask(int index, ItemSlotTable2 table) {
        super(index, table);
    }
}
