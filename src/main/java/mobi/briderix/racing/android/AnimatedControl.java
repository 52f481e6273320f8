package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Pressable slot: while the effect state is enabled each tick goes to onUpdate, otherwise to onIdle.
 */
public abstract class AnimatedControl extends ActorSlot {

    public AnimatedControl(int index, ItemSlotTable2 table) {
        super(index, table);
    }

    @Override
    public void tick(float delta) {
        if (state.enabled) {
            onUpdate(delta);
        } else {
            onIdle(delta);
        }
    }

    public abstract void onUpdate(float delta);

    public abstract void onIdle(float delta);

    /** Sizes and places the actor that takes this control's presses. */
    public abstract void layoutActor(Actor actor);
}
