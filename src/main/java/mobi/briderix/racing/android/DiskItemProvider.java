/*
 * Supplies slot listeners by item type: only disk items get a RadiusValueListener, appended to
 * result, and other types add nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class DiskItemProvider implements SelectionTracker.Callback {
    @Override
    public void fillListeners(ItemType itemType, Array<UpgradeSlotWidget3.SlotListener> result) {
        switch (itemType){
            case IT_DISK:
                result.add(new RadiusValueListener());
                break;
        }
    }
}
