package mobi.briderix.racing.android;

import java.util.List;

/**
 * Supplies slots, effects, task lists and a count. The wildcards let implementers return subtypes.
 */
public interface ItemSource5 {

    Iterable<? extends Countable> getSlots();

    Iterable<? extends IndexedItems> getEffects();

    int getCount();

    List<? extends ItemList2<? extends RankedItem>> getTasks();
}
