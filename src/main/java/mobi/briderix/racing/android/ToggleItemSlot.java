/*
 * Base slot whose view starts the on_off animation on track 0, not looping, held still by a time
 * scale of 0.
 */
package mobi.briderix.racing.android;

public abstract class ToggleItemSlot extends ActorSlot {
    public ToggleItemSlot(int ind, ItemSlotTable2 owner) {
        super(ind, owner);
        this.view.setAnimation(0, "on_off", false).setTimeScale(0);
    }
}
