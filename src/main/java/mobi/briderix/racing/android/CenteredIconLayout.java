/*
 * Sizes each laid-out actor to 162 by 162 and shifts it left by half that width, which centers it
 * horizontally on the origin.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class CenteredIconLayout extends PressableControl {
    public CenteredIconLayout(ItemSlotTable2 slotTable) {
        super(14, slotTable);
    }

    @Override
    public void layoutActor(Actor actor) {
        actor.setSize(162f, 162f);
        actor.setPosition(-81f, 0f);
    }
}
