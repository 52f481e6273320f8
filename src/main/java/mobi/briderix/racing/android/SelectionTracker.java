package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;

public class SelectionTracker {
    public final Array<UpgradeSlotWidget3.SlotListener> listeners = new Array<>(2);
    public final UpgradeSlotWidget3 model;
    public final Callback callback;
    @Null
    public ItemType current;

    public SelectionTracker(UpgradeSlotWidget3 model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    public final void notifyRemoved() {
        forEachListener(l -> l.onHold(model));
        listeners.clear();
    }

    public final void notifyAdded() {
        // With no unit, the list stays empty after notifyRemoved, so no onTap is sent.
        if (current == null) {
            return;
        }

        callback.fillListeners(current, listeners);
        forEachListener(l -> l.onTap(model));
    }

    public final void forEachListener(final Callbacks.ValueCallback<UpgradeSlotWidget3.SlotListener> action) {
        for (final UpgradeSlotWidget3.SlotListener listener : listeners) {
            action.invoke(listener);
        }
    }

    @Null
    public final ItemType currentType() {
        if (model.getUnit() != null) {
            return model.getUnit().getType();
        }
        return null;
    }

    /**
     * Compares by reference, so an equal but distinct type object counts as a change.
     */
    public final boolean hasChanged() {
        return current != currentType();
    }

    /**
     * Order matters. current is set first so fillListeners receives the new type. Old listeners
     * get onHold and are cleared before new ones are filled and get onTap.
     */
    public void update() {
        if (!hasChanged()) {
            return;
        }

        current = currentType();
        notifyRemoved();
        notifyAdded();
    }

    public void notifyReset() {
        forEachListener(l -> l.onRelease(model));
    }

    public interface Callback {
        void fillListeners(ItemType current, Array<UpgradeSlotWidget3.SlotListener> listeners);
    }
}
