package mobi.briderix.racing.android;

import java.util.List;

/**
 * A range of items: where it starts (size), how far it reaches (capacity) and the items it holds.
 */
public interface ItemList2<EH extends RankedItem> {
    int getSize();

    int getCapacity();

    List<? extends EH> getItems();
}
