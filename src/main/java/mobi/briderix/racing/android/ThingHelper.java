/*
 * Static helpers that create and release ContainerNode items through a RecordAccessor, reporting
 * failures as CarIdException.
 */
package mobi.briderix.racing.android;

public final class ThingHelper {

    public static ContainerNode create(final RecordAccessor accessor, final ItemType itemType, int itemId) throws CarIdException {
        return accessor.loadRange(itemType, itemId, 1);
    }

    public static ContainerNode createWithLevel(final RecordAccessor accessor, 
                                               final ItemType itemType, 
                                               int itemId, 
                                               int level) throws CarIdException {
        // The accessor's current count for the type goes into the ThingKey along with type and id,
        // and the registry builds the item from that key.
        long itemCount = accessor.count(itemType);
        final ThingKey thingKey = new ThingKey(itemType, itemId, itemCount);
        final ContainerNode item = ItemTypeRegistry.createItemFromSpec(thingKey);
        // A null from the registry stops here with THING_CREATE_ERROR, before the level is set or
        // anything is saved.
        if (item == null) {
            throw new CarIdException("THING_CREATE_ERROR");
        }

        item.setLevel(level);
        // The level is set before save, so the stored record already carries it.
        accessor.save(item);
        return item;
    }

    public static long getIdOrNone(RecordAccessor recordAccessor, ItemType itemType) 
            throws CarIdException {
        return -1;
    }

    public static void releaseThing(RecordAccessor recordAccessor, 
                                    ContainerNode item) 
            throws CarIdException {
        // Items whose type the registry reports as not enabled are left unchanged, and no
        // exception is thrown for them.
        if (ItemTypeRegistry.isEnabled(item.getType())) {
            item.release();
        }
    }
    
}
