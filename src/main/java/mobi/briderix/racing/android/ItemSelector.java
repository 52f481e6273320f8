package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * One list of AvatarPickerDialog (avatars in PagedList, frames in ArrayLoader): the item holders,
 * the current choice and the items chosen while the dialog is open. The choice reaches the
 * callback when the dialog commits it through isReady.
 */
public class ItemSelector<T extends AbstractBaseEntity> extends AsyncErrorHolder {
    public final ObservableState<Array<ModelHolder.Builder<T>>> items;
    public final ObservableState<ModelHolder<T>> current;
    public final Callbacks.ValueCallback<ModelHolder<T>> callback;
    /**
     * Items chosen at least once, in the order of their first choice; each is listed once.
     */
    public final Array<ModelHolder<T>> selectedItems = new Array<>();

    /**
     * currentId is the entity id of the item in use; no item with that id leaves nothing current.
     */
    public ItemSelector(int currentId, Array<ModelHolder.Builder<T>> items,
                        Callbacks.ValueCallback<ModelHolder<T>> callback) {
        this.items = new ObservableState<>(items);
        this.current = new ObservableState<>(find(items, currentId));
        this.callback = callback;
    }

    public static <T extends AbstractBaseEntity> ModelHolder.Builder<T> find(Array<ModelHolder.Builder<T>> items, int id) {
        for (int i = 0; i < items.size; i++) {
            ModelHolder.Builder<T> item = items.get(i);
            if (item.getLevel() == id) {
                return item;
            }
        }
        return null;
    }

    public StateHolder4<Array<ModelHolder.Builder<T>>> getItems() {
        return items;
    }

    public StateHolder4<ModelHolder<T>> getCurrent() {
        return current;
    }

    /**
     * Position of the current item in the list; -1 when nothing is current.
     */
    public int getCurrentIndex() {
        return items.get().indexOf((ModelHolder.Builder<T>) current.get(), true);
    }

    /**
     * Makes the item with the entity id current. A newly chosen item loses its "new" highlight.
     * An id the list does not hold is reported as an error and changes nothing.
     */
    public void select(int id) {
        ModelHolder.Builder<T> item = find(items.get(), id);
        if (item == null) {
            errorSubject.notifyListeners(new CarIdException("WRONG_PARAMS"));
            return;
        }
        item.setHighlighted(false);
        if (!selectedItems.contains(item, true)) {
            selectedItems.add(item);
        }
        current.set(item);
    }

    public Array<ModelHolder<T>> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Hands the current item to the callback; true when there is one, so the dialog may close.
     */
    public boolean isReady() {
        ModelHolder<T> item = current.get();
        if (item == null) {
            return false;
        }
        callback.invoke(item);
        return true;
    }
}
