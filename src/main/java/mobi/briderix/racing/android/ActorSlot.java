/*
 * A UI slot whose actor is an AnimatedActor2 built from the provider's item at this slot index;
 * slot state changes are passed to DashboardStyles to restyle that actor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ActorSlot extends UiSlot {
    public AnimatedActor2 view;
    public ItemSlotTable2 provider;

    public ActorSlot(int slot, ItemSlotTable2 provider){
        super(slot);
        view = new AnimatedActor2(provider.getItem(slot).newBundle(), provider.getLookup());
        this.provider = provider;
    }

    @Override
    public Actor getActor() {
        return view;
    }

    @Override
    public void setSlotState(int newState) {
        DashboardStyles.applyStyle(newState, view);

    }
}
