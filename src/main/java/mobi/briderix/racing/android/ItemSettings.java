package mobi.briderix.racing.android;

/**
 * Read access to the state of the avatar items, by item id: marked (unlocked or bought), flagged
 * (bought) and locked (new, not yet seen). Model adds the editing side that SelectionModel
 * implements; Listener hears its changes; Editor removes ids; Slots tracks which ids are taken.
 */
public interface ItemSettings {

    boolean isMarked(int item);

    boolean isFlagged(int item);

    boolean isLocked(int item);

    interface Model extends ItemSettings {

        boolean isAllowed(int item);

        boolean canToggle(int item);

        void select(int item);

        void deselect(int item);

        int getCount();

        boolean isFull();

        void setMarked(int item);

        void setCount(int count);
    }

    interface Listener {

        void onChanged(Model model);
    }

    interface Editor {

        void removeId(int id);
    }

    interface Slots {

        boolean isInSlot(int id);

        void putInSlot(int id);
    }
}
