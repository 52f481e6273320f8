package mobi.briderix.racing.android;

/**
 * Slot whose actor the subclass redraws from the effect state on each tick.
 */
public abstract class RenderTask extends ActorSlot {

    public RenderTask(int index, ItemSlotTable2 table) {
        super(index, table);
    }
}
