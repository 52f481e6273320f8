package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Touch callback of an upgrade tile built with an explicit null callback: no item type gets
 * extra slot listeners, so the list is left as it is.
 */
public class DefaultTouchCallback implements SelectionTracker.Callback {
    @Override
    public void fillListeners(ItemType itemType, Array<UpgradeSlotWidget3.SlotListener> result) {
    }
}
