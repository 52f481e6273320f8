/*
 * List adapter that keeps one position for a fixed ShopListItem, whose tap goes to a SlotGate;
 * every other position is built by SlotListAdapter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Inserts the extraItem actor at slotIndex in place of the adapter's own item there.
 */
public class SlotGroupActor extends SlotListAdapter {
    public final SlotGate gate;
    public final ShopListItem extraItem;
    public int slotIndex;

    public SlotGroupActor(SlotActorFactory listener, GarageViewModel.ItemSource source, SlotGate gate, ShopListItem.ShopButtonStyle style) {
        super(listener, source);
        this.gate = gate;
        // The item is built once, and its tap always calls this gate's onTap.
        this.extraItem = new ShopListItem(style, gate::onTap);
        this.extraItem.setY(10.0f);
    }

    @Override
    public void onActorRemoved(int index, Actor actor) {
        // The extra item is detached directly instead of going through the base adapter's removal.
        if (actor == this.extraItem) {
            this.extraItem.remove();
        } else {
            super.onActorRemoved(index, actor);
        }
    }

    @Override
    public Actor createActor(int index) {
        if (index == this.slotIndex) {
            return this.extraItem;
        }
        return super.createActor(index);
    }

    @Override
    public void selectIndex(int idx) {
        this.slotIndex = idx;
        // Example: selecting 3 with the gate open stores slotIndex 3 but selects 4 in the base
        // adapter; with the gate closed, both are 3.
        super.selectIndex(idx + (this.gate.isOpen() ? 1 : 0));
    }


    public interface SlotGate {
        boolean isOpen();

        void onTap();
    }
}
