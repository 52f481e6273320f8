package mobi.briderix.racing.android;

/**
 * Slot that keeps the table it was built from, for subclasses that read it on each tick.
 */
public abstract class ItemSlotHandler extends ActorSlot {

    public ItemSlotHandler(int index, ItemSlotTable2 table) {
        super(index, table);
    }
}
