/*
 * Sizes each actor to 170 by 350 and shifts it left by half its width, centring it horizontally on
 * x = 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SlotActorLayout extends PressableControl {
    public SlotActorLayout(ItemSlotTable2 parent) {
        super(15, parent);
    }

    @Override
    public void layoutActor(Actor actor) {
        actor.setSize(170.0f, 350.0f);
        actor.setPosition(-85.0f, 0.0f);
    }
}
