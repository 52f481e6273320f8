package mobi.briderix.racing.android;

/**
 * Handler is responsible for taking place in slot if possible
 */
public class TakeSlotHandler<T extends AbstractBaseEntity> {

    public final ItemSettings.Model settings;
    public final IdIndexedList<T> items;
    public final User user;

    public TakeSlotHandler(User user, ItemSettings.Model settings, IdIndexedList<T> items) {

        this.user = user;
        this.settings = settings;
        this.items = items;
    }

    /**
     * Returns 0 on success, 1 if no item has the id, 3 if it's already in a slot, 4 if money is
     * short. All checks run before applyWallet and putInSlot, so a non-zero result changes
     * nothing.
     */
    public int acquire(int id) throws CarIdException {

        T item = items.find(id);

        if (item == null) {
            return 1;
        }

        // When item already in slot
        if (settings.isFlagged(id)) {
            return 3;
        }

        // When not enough money
        if (!user.hasEnoughMoney(item.getPrice())) {
            return 4;
        }

        user.applyWallet(item.getPrice());

        settings.setMarked(id);

        return 0;
    }
}
