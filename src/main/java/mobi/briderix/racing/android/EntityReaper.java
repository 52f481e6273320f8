/*
 * Takes a one-time snapshot of entity ids at construction and later deselects some of them. Ids
 * marked after construction are never considered.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

/**
 * Collects the ids of selected entities and releases those that are allowed to go.
 */

public class EntityReaper<T extends AbstractBaseEntity>
{
    public final IntArray activeIndices;
    public final ItemSettings.Model selector;
    public final IdIndexedList<T> source;
    public final AvailabilityCheck filter;

    public EntityReaper(ItemSettings.Model selector, AvailabilityCheck filter, IdIndexedList<T> source)
    {
        this.selector = selector;
        this.filter = filter;
        this.source = source;

        // Keeps only entities that have predicates and are currently marked, storing each one's
        // id.
        activeIndices = Indexing.collect(source.getItems(),
                e -> e.hasPredicates() && selector.isMarked(e.getEntityId()),
                e -> e.getEntityId(),
                new IntArray());
    }


    public void releaseUnused()
    {
        for (int i = 0; i < activeIndices.size; i++) {
            final int entityId = activeIndices.get(i);
            // An id is skipped when the filter rejects it, when its entity is free and locked, or
            // when it is no longer marked. Every other id is deselected.
            if (!filter.isAllowed(entityId)
                    || (source.find(entityId).isFree() && selector.isLocked(entityId))
                    || !selector.isMarked(entityId))
            {
                continue;
            }

            selector.deselect(entityId);
        }
    }
}
