/*
 * Keeps a list of cars and one selected index, where -1 means none. getSelected returns null for
 * an empty list and falls back to the first item when the index is out of range. SelectionUpdater
 * replaces the list and the index, turning any out-of-range index into -1.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class SingleSelection {
    public static int NONE_INDEX = -1;

    public final Array<CarSafeData> items = new Array<>();

    public int selectedIndex = NONE_INDEX;

    public CarSafeData getSelected() {
        if (items.isEmpty()) {
            return null;
        } else if (isValidIndex(selectedIndex)) {
            return items.get(selectedIndex);
        } else {
            // Default item
            return items.first();
        }
    }

    public boolean isValidIndex(int idx) {
        return idx >= 0 && idx < items.size;
    }

    public boolean isInvalidIndex(int idx) {
        return !isValidIndex(idx);
    }

    public static class SelectionUpdater extends SingleSelection {

        public SelectionUpdater update(int idx, Array<CarSafeData> data) {
            // The list is filled before clampIndex runs, because the clamp checks against the new
            // size.
            items.clear();
            items.addAll(data);
            selectedIndex = clampIndex(idx);

            return this;
        }

        public SelectionUpdater updateByItem(CarSafeData item, Array<CarSafeData> data) {
            // indexOf compares with equals. A null or missing item gives -1, so getSelected then
            // returns the first item. Example: data [a, b, c] with item b selects index 1.
            final int idx = (item == null) ? -1 : data.indexOf(item, false);

            return update(idx, data);
        }

        public final int clampIndex(int idx) {
            if (items.isEmpty()) {
                return -1;
            } else if (isInvalidIndex(idx)) {
                return -1;
            } else {
                return idx;
            }
        }
    }
}
