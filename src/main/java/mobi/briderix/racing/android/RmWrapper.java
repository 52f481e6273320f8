/*
 * A debug item whose count is always seven; from reuses an existing wrapper or builds one from
 * another item.
 */
package mobi.briderix.racing.android;

public class RmWrapper extends DebugItem implements RawItem {
    public RmWrapper(int index) {
        super(index);
    }

    @Override
    public int getCount() {
        return 7;
    }

    public static RmWrapper from(RawItem debugItem) {
        if (debugItem instanceof RmWrapper) {
            return (RmWrapper) debugItem;
        }

        // Only the index is carried over from other item types.
        return new RmWrapper(debugItem.getIndex());
    }
}
