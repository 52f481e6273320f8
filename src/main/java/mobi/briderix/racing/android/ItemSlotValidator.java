/*
 * Checks whether an item id may take a slot and returns a status code.
 */
package mobi.briderix.racing.android;

public class ItemSlotValidator<T extends AbstractBaseEntity> {
    public final ItemSettings.Model slotLock;
    public final IdIndexedList<T> itemStore;
    public final AvailabilityCheck rules;

    public ItemSlotValidator(ItemSettings.Model slotLock, IdIndexedList<T> itemStore, AvailabilityCheck rules) {
        this.slotLock = slotLock;
        this.itemStore = itemStore;
        this.rules = rules;
    }

    public int validateSlot(final int item) {
        // Existence is checked first, then the free-and-locked case, then the rules.
        final AbstractBaseEntity entity = itemStore.find(item);
        if (entity == null) {
            return 1; //NOT_EXISTS
        } else if (entity.isFree() && slotLock.isLocked(item)) {
            return 3; //OCCUPIED_BY_THE_OTHER_ITEM
        } else {
            if (!rules.isAllowed(item)) {
                return 2; //NOT_ALLOWED
            } else {
                // Only the OK path changes state, by selecting the item in slotLock.
                slotLock.select(item);
                return 0; //OK
            }
        }
    }
}
