/*
 * Turns the items of a source list into builders that carry display flags from ItemSettings and a
 * start/end time pair. buildItems walks the list in order, skipping hide-unavailable items that
 * the filter rejects. buildItem reads the settings flags and asks resolveIds for the times. Times
 * come from the first type-3 predicate that passes a range test; otherwise both are -1.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

/**
 * Builds {@link ModelHolder.Builder} instances for the items of an
 * {@link IdIndexedList}.
 */
public class ItemRecordBuilder<T extends AbstractBaseEntity> {

    /**
     * A shared pair of -1 values meaning no time range. resolveIds returns this same array, so
     * callers must not write into it.
     */
    public static final long[] EMPTY_RESULT = {-1L, -1L};

    public final ItemSettings settings;
    public final IdIndexedList<T> source;
    public final AvailabilityCheck filter;
    public final SlotFactory2 lookup;

    public ItemRecordBuilder(ItemSettings settings, IdIndexedList<T> source,
                             AvailabilityCheck filter, SlotFactory2 lookup) {
        this.settings = settings;
        this.source = source;
        this.filter = filter;
        this.lookup = lookup;
    }

    /**
     * Builds a single {@link ModelHolder.Builder} for the given item,
     * resolving its times from the predicates.
     */
    public ModelHolder.Builder<T> buildItem(T item) {
        // An item without predicates is always built paused; one with predicates is paused only
        // when settings flags it.
        ModelHolder.Builder<T> builder = new ModelHolder.Builder<T>()
                .setModel(item)
                .setPaused(item.hasPredicates()
                        ? settings.isFlagged(item.getEntityId()) : true)
                .setHighlighted(settings.isLocked(item.getEntityId()))
                .setFinished(settings.isMarked(item.getEntityId()));

        long[] times = resolveIds(item);
        return builder.setTimes(times[0], times[1]);
    }

    /**
     * Builds {@link ModelHolder.Builder} instances for all items in the source
     * list, filtering out hidden unavailable items.
     */
    public Array<ModelHolder.Builder<T>> buildItems() {
        Array<T> items = source.getItems();
        Array<ModelHolder.Builder<T>> result = new Array<>(items.size);

        for (int i = 0; i < items.size; i++) {
            T item = items.get(i);

            // Items not marked hide-unavailable are kept even when the filter rejects them.
            if (item.isHideUnavailable() && !filter.isAllowed(item.getEntityId())) {
                continue;
            }

            result.add(buildItem(item));
        }

        return result;
    }

    /**
     * Resolves start/end times for an item by iterating its predicates
     * and checking time-range predicates.
     */
    public long[] resolveIds(T item) {
        if (!item.hasPredicates()) {
            return EMPTY_RESULT;
        }

        if (settings.isFlagged(item.getEntityId())) {
            return EMPTY_RESULT;
        }

        if (!filter.isAllowed(item.getEntityId())) {
            return EMPTY_RESULT;
        }

        IntArray predIds = item.getPredicateIds();
        LongRangePredicate timePredicate = null;

        for (int i = 0; i < predIds.size; i++) {
            int predId = predIds.get(i);
            ItemInfo pred = lookup.createPrimary(predId);

            // Predicate ids that lookup cannot resolve, or that are not type 3, are skipped.
            if (pred == null || pred.getType() != 3) {
                continue;
            }

            // The range tester is created once, on the first type-3 predicate, and reused for the
            // rest.
            if (timePredicate == null) {
                timePredicate = new LongRangePredicate(new IdCollector());
            }

            if (timePredicate.test(pred.getPredicate())) {
                // Returns on the first passing predicate, so later ones are never checked; the
                // range goes into a new two-element array.
                return LongRangePredicate.readRange(pred.getPredicate(), new long[2]);
            }
        }

        return EMPTY_RESULT;
    }
}
