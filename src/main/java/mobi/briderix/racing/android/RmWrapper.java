package mobi.briderix.racing.android;

public class RmWrapper extends DebugItem implements IndexedItem {
    public RmWrapper(int index) {
        super(index);
    }

    @Override
    public int getSlotCount() {
        return 7;
    }

    /**
     * Returns the same object when it is already an RmWrapper. Otherwise only its index is carried
     * over.
     */
    public static RmWrapper from(IndexedItem debugItem) {
        if (debugItem instanceof RmWrapper) {
            return (RmWrapper) debugItem;
        }

        return new RmWrapper(debugItem.getIndex());
    }
}
