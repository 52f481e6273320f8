/*
 * Holds one lazily created, shared instance that keeps the submitted state with the highest slot
 * index. Both submit and getInstance are synchronized.
 */
package mobi.briderix.racing.android;

public final class BestResultHolder {

    public static final ParcelableState EMPTY = new ParcelableState(0, false, false, 0, 0);
    public static BestResultHolder instance;
    public ParcelableState best;

    public static synchronized BestResultHolder getInstance() {
        if (instance == null) {
            instance = new BestResultHolder();
        }
        return instance;
    }

    public ParcelableState getBest() {
        return best;
    }


    public final synchronized void submit(ParcelableState state) {
        // A null submission resets the stored value to EMPTY.
        if (state == null) {
            best = EMPTY;
            return;
        }

        // Only a strictly higher slot index replaces the stored state, so with a stored index of
        // 4, submitting 4 is ignored and submitting 5 is kept.
        if (best != null && best.getSlotIndex() >= state.getSlotIndex()) {
            return;

        }

        best = state;
    }
}
