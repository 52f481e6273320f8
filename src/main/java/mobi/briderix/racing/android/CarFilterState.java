package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * The slots of the car collection's current filter page and the one selected among them. The
 * slots are copied in setItems, so the caller may reuse its array.
 */
public class CarFilterState {
    public final Array<SlotHolder3> items = new Array<>();
    public int currentIndex = 0;

    /**
     * Replaces the slots; the selection keeps its base id when that car is still among them, and
     * goes back to the first slot otherwise.
     */
    public void setItems(Array<SlotHolder3> newItems) {
        SlotHolder3 current = getCurrent();
        items.clear();
        items.addAll(newItems);
        currentIndex = 0;
        if (current != null) {
            select(current.getCount());
        }
    }

    public int getItemCount() {
        return items.size;
    }

    /**
     * The selected slot, or null when there are no slots.
     */
    public SlotHolder3 getCurrent() {
        if (currentIndex < 0 || currentIndex >= items.size) {
            return null;
        }
        return items.get(currentIndex);
    }

    /**
     * Selects the slot of the given base id; an id that is not among the slots keeps the selection.
     */
    public void select(int count) {
        for (int i = 0; i < items.size; i++) {
            if (items.get(i).getCount() == count) {
                currentIndex = i;
                return;
            }
        }
    }

    /**
     * The page (of pageSize slots) that holds the selected slot: slot 9 at 4 per page is page 2.
     */
    public int pageFor(int pageSize) {
        return pageSize > 0 ? currentIndex / pageSize : 0;
    }

    /**
     * Adds the slots of the page to result: page 1 at 4 per page gives slots 4..7, fewer on the
     * last page.
     */
    public void fillPage(int page, int pageSize, Array<SlotHolder3> result) {
        int start = page * pageSize;
        int end = Math.min(start + pageSize, items.size);
        for (int i = Math.max(start, 0); i < end; i++) {
            result.add(items.get(i));
        }
    }
}
