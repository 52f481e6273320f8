/*
 * Presents a mutable avatar items state as an ItemSettings.Model, mapping selection and marking
 * calls onto unlock, clear-new and purchase operations. The count is read and written through an
 * outside Counter. Registered listeners hear of changes: select and deselect notify only when the
 * delegate reports needsSave, while setCount always notifies.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public abstract class SelectionModel implements ItemSettings.Model {

    /**
     * Stores the model's count outside the delegate.
     */
    public interface Counter {

        void set(int count);

        int get();
    }

    public final AvatarItemsState.MutableAvatarItemsState delegate;
    public final Counter counter;
    public final Array<ItemSettings.Listener> listeners = new Array<ItemSettings.Listener>(4);

    public SelectionModel(final AvatarItemsState.MutableAvatarItemsState delegate, final Counter counter) {
        this.delegate = delegate;
        this.counter = counter;
    }

    @Override
    public boolean isAllowed(final int item) {
        return NegatedPredicates.isNotIn(this, item);
    }

    @Override
    public boolean canToggle(final int item) {
        return NegatedPredicates.isNotAt(this, item);
    }

    @Override
    public void select(final int item) {
        delegate.unlock(item);
        // Listeners hear of the unlock only if the delegate reports unsaved changes afterwards.
        if (delegate.needsSave()) {
            notifyListeners();
        }
    }

    @Override
    public void deselect(final int item) {
        delegate.clearNew(item);
        if (delegate.needsSave()) {
            notifyListeners();
        }
    }

    @Override
    public int getCount() {
        return counter.get();
    }

    @Override
    public boolean isFull() {
        // Reports whether the delegate has a newly unlocked item, not whether any size limit is
        // reached.
        return delegate.hasNewUnlocked();
    }

    @Override
    public boolean isMarked(final int item) {
        // An item counts as marked if it is unlocked or purchased, while isFlagged accepts only
        // purchased items.
        return delegate.isUnlocked(item) || delegate.isPurchased(item);
    }

    @Override
    public void setMarked(final int item) {
        delegate.markPurchased(item);
    }

    @Override
    public void setCount(final int count) {
        counter.set(count);
        notifyListeners();
    }

    public ItemSettings.Listener addListener(final ItemSettings.Listener listener) {
        listeners.add(listener);
        // The new listener is called right away so it matches the current state before any change.
        listener.onChanged(this);

        return listener;
    }

    public final void notifyListeners() {
        for (int i = 0; i < listeners.size; i += 1) {
            listeners.get(i).onChanged(this);
        }
    }

    public void removeListener(final ItemSettings.Listener listener) {
        // Removal compares by identity and removes only the first match, so a listener added twice
        // stays registered after one removal.
        listeners.removeValue(listener, true);
    }

    @Override
    public boolean isFlagged(final int item) {
        return delegate.isPurchased(item);
    }

    @Override
    public boolean isLocked(final int item) {
        // Locked here means the delegate still marks the item as new.
        return delegate.isNew(item);
    }
}
