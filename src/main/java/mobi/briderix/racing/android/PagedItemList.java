/*
 * Keeps paint items sorted by ascending id and shows them through a filtered view. The view is
 * served either one page of six at a time or one item at a time through a wrapping cursor.
 * getItems caches the filtered result and rebuilds it only after markDirty, which setItems,
 * addFilter and clearFilters call. updatePageCount sets the page bounds and also clamps the
 * current page.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

public class PagedItemList {

    public Array<PaintItem> pageItems;
    public int pageIndex;
    public int cursor = 0;

    public int lastPage;
    public int firstPage;

    /**
     * When true, the next getItems call reloads pageItems from the filter.
     */
    public boolean dirty = true;

    public Array<PaintItem> items = new Array<PaintItem>();
    public Array<PaintItem> pageBuffer = new Array<PaintItem>();

    public FilteredSource<PaintItem> sortedList;

    public PagedItemList() {
        this.sortedList = new FilteredSource<PaintItem>();
        this.sortedList.setSource(this.items);
        markDirty();
        updatePageCount();
    }

    public static PagedItemList create() {

        return new PagedItemList();
    }

    public void addFilter(final ItemFilter<PaintItem> filter) {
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

    @SuppressWarnings("unchecked")
    public Iterable<PaintItem> getItems() {
        if (this.dirty) {
            this.pageItems = (Array<PaintItem>) this.sortedList.getFiltered();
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

    public Array<PaintItem> getCurrentPageItems() {
        this.pageBuffer.clear();

        final Array<PaintItem> itms = (Array<PaintItem>) getItems();

        // Page n covers filtered positions 6n to 6n+5. The last page may be shorter, and a page
        // past the end is empty; with 13 items, page 2 holds only the item at 12.
        int start = pageIndex * 6;

        int posIndx = 0;

        while (start < itms.size && posIndx < 6) {
            PaintItem livery = itms.get(start);
            pageBuffer.add(livery);
            start++;
            posIndx++;
        }

        return pageBuffer;
    }

    public PaintItem next() {
        final Array<PaintItem> itms = (Array<PaintItem>) getItems();
        final int items = itms.size;
        if (items == 0) {

            return null;
        }

        // The cursor wraps: stepping past the last item returns to the first, and previous steps
        // from the first item to the last.
        cursor++;

        if (cursor >= items) {
            cursor = 0;
        }

        return itms.get(cursor);
    }

    public PaintItem previous() {
        final Array<PaintItem> itms = (Array<PaintItem>) getItems();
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

    public void selectItem(final PaintItem entry) {
        if (entry == null) {
            cursor = 0;
        }

        final Array<PaintItem> liveries = (Array<PaintItem>) getItems();
        // An item not in the filtered list gives index -1, which the clamp turns into 0; an empty
        // list also ends at 0.
        cursor = liveries.indexOf(entry, false);
        cursor = MathUtils.clamp(cursor, 0, liveries.size - 1);
    }

    public PagedItemList setPage(final int indx) {
        this.pageIndex = indx;
        return this;
    }

    public PagedItemList setItems(Array<PaintItem> items1) {
        this.items.clear();
        this.items.addAll(items1);
        // Items are ordered by ascending id before filtering.
        final Comparator<PaintItem> paintComparator = new Comparator<PaintItem>() {
            @Override
            public int compare(PaintItem item0, PaintItem item1) {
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
        final Array<PaintItem> itms = (Array<PaintItem>) getItems();

        this.firstPage = 0;
        // Integer division gives the last page index: 13 items give 12/6 = 2, 6 items give 5/6 =
        // 0, and 0 items give -1/6 = 0 in Java, with max as a floor.
        this.lastPage = Math.max((itms.size - 1) / 6, 0);
        // Keeps a page chosen earlier through setPage, which does no bounds check, inside the new
        // range.
        this.pageIndex = MathUtils.clamp(this.pageIndex, this.firstPage, this.lastPage);
    }
}
