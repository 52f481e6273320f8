package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

/**
 * Paint entries sorted by id, passed through a filtered list, and paged six per page. The cursor
 * walks the filtered list.
 */
public class PaintInventory {

    public Array<PaintEntry> pageItems;
    public int pageIndex;
    public int cursor = 0;

    public int lastPage;
    public int firstPage;

    public boolean dirty = true;

    public Array<PaintEntry> items = new Array<PaintEntry>();
    public Array<PaintEntry> pageBuffer = new Array<PaintEntry>();

    public FilteredSource<PaintEntry> sortedList;

    public PaintInventory() {
        this.sortedList = new FilteredSource<PaintEntry>();
        this.sortedList.setSource(this.items);
        markDirty();
        updatePageCount();
    }

    public static PaintInventory create() {

        return new PaintInventory();
    }

    public void addFilter(final ItemFilter<PaintEntry> filter) {
        this.sortedList.addHandler(filter);
        markDirty();
    }

    public void clearFilters() {
        this.sortedList.clearFiltered();
        markDirty();
    }

    public void markDirty() {
        this.dirty = true;
    }

    public int getPage() {

        return this.pageIndex;
    }

    /**
     * The filtered list is cached until markDirty(). The cast assumes getFiltered() returns an
     * Array.
     */
    @SuppressWarnings("unchecked")
    public Iterable<PaintEntry> getItems() {
        if (this.dirty) {
            this.pageItems = (Array<PaintEntry>) this.sortedList.getFiltered();
            this.dirty = false;
        }

        return this.pageItems;
    }

    public int getFirstPage() {

        return 0;
    }

    public int getLastPage() {

        return lastPage;
    }

    /**
     * The buffer is reused, so the returned array is overwritten by the next call. Example: page 2
     * holds filtered indices 12 to 17, or fewer on the last page.
     */
    public Array<PaintEntry> getCurrentPageItems() {
        this.pageBuffer.clear();

        final Array<PaintEntry> itms = (Array<PaintEntry>) getItems();

        int start = pageIndex * 6;

        int posIndx = 0;

        while (start < itms.size && posIndx < 6) {
            PaintEntry livery = itms.get(start);
            pageBuffer.add(livery);
            start++;
            posIndx++;
        }

        return pageBuffer;
    }

    /**
     * Wraps from the last entry to the first. An empty list returns null and leaves the cursor
     * unchanged.
     */
    public PaintEntry next() {
        final Array<PaintEntry> itms = (Array<PaintEntry>) getItems();
        final int items = itms.size;
        if (items == 0) {

            return null;
        }

        cursor++;

        if (cursor >= items) {
            cursor = 0;
        }

        return itms.get(cursor);
    }

    /**
     * Wraps from the first entry to the last. An empty list returns null.
     */
    public PaintEntry previous() {
        final Array<PaintEntry> itms = (Array<PaintEntry>) getItems();
        final int items = itms.size;
        if (items == 0) {

            return null;
        }

        cursor--;

        if (cursor < 0) {
            cursor = items - 1;
        }

        return itms.get(cursor);
    }

    public void selectItem(final PaintEntry entry) {
        if (entry == null) {
            cursor = 0;
        }

        final Array<PaintEntry> liveries = (Array<PaintEntry>) getItems();
        // The lookup matches by equals. An entry that is absent gives -1, and the clamp turns that
        // into 0; an empty list also leaves the cursor at 0.
        cursor = liveries.indexOf(entry, false);
        cursor = MathUtils.clamp(cursor, 0, liveries.size - 1);
    }

    public PaintInventory setPage(final int indx) {
        this.pageIndex = indx;
        return this;
    }

    /**
     * Copies the entries rather than keeping the caller's array, then sorts them ascending by id.
     */
    public PaintInventory setItems(Array<PaintEntry> items1) {
        this.items.clear();
        this.items.addAll(items1);
        // Ids are compared rather than subtracted, so large ids cannot overflow the result.
        final Comparator<PaintEntry> paintComparator = new Comparator<PaintEntry>() {
            @Override
            public int compare(PaintEntry item0, PaintEntry item1) {
                if (item0.getId() < item1.getId()) {
                    return -1;
                } else if (item0.getId() > item1.getId()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };

        this.items.sort(paintComparator);

        markDirty();
        updatePageCount();

        return this;
    }

    public void updatePageCount() {
        final Array<PaintEntry> itms = (Array<PaintEntry>) getItems();

        this.firstPage = 0;
        // Example: 13 entries give (13-1)/6 = 2, so pages run 0 to 2. With no entries, (-1)/6
        // truncates to 0. The current page is then clamped into that range.
        this.lastPage = Math.max((itms.size - 1) / 6, 0);
        this.pageIndex = MathUtils.clamp(this.pageIndex, this.firstPage, this.lastPage);
    }
}
