package mobi.briderix.racing.android;

/**
 * Source of the item actors of the garage item lists (SlotListAdapter and its subclasses): obtain
 * gives the actor for a list position of the given list (purchased items or shop items), and free
 * takes back an actor that has left the visible row.
 */
public interface SlotActorFactory {
    BadgeGroup obtain(int index, GarageViewModel.ItemSource source);

    void free(BadgeGroup item);

    /**
     * The actor of one item by its id (PurchasedItemWidget's current item, shown outside the list).
     */
    BadgeGroup obtain(int id);
}
