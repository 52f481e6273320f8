/*
 * Pressable control built with code 13 that sizes each laid-out actor to 205 by 162 and centers it
 * on x 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SizedActorLayout extends PressableControl {
    @Override
    public void layoutActor(Actor actor) {
        actor.setSize(205.0F, 162.0F);
        // -102.5 is half of 205, which puts the actor's horizontal middle at the origin.
        actor.setPosition(-102.5F, 0.0F);
    }

    public SizedActorLayout(ItemSlotTable2 itemSlotTable) {
        super(13, itemSlotTable);
    }
}
