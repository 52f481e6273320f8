package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

/**
 * Combines a bunch of slots. Currently gives info about current state of the bunch.
 */
public class SlotSelection {
    // All selected slot ids

    public final IntArray ids;
    // Current state of the bunch. True while the bunch is not empty.
    public ObservableState<Boolean> activeFlag;

    /**
     * Creates empty bunch with no slots.
     */
    public SlotSelection() {
        ids = new IntArray();
        activeFlag = new ObservableState<Boolean>(false, 1);
    }

    /**
     * Add slot to the bunch.
     */
    public void add(final int id) {
        // Duplicates are kept. An id added twice stays selected until it has been removed twice.
        ids.add(id);
        updateFlag();
    }

    /**
     * @return current state of the bunch.
     */
    public boolean isActive() {
        return activeFlag.get();
    }

    /**
     * Remove slot from the bunch.
     */
    public void remove(final int id) {
        // removeValue drops only the first match. Removing an absent id changes nothing but still
        // refreshes the flag.
        ids.removeValue(id);
        updateFlag();
    }

    /**
     * Updates current bunch state
     */
    public final void updateFlag() {
        activeFlag.set(!ids.isEmpty());
    }

    public StateHolder4<Boolean> observe() {
        return activeFlag;
    }
}
