/*
 * Shows three animated actors in one group, each held at the progress given by this slot's state
 * rather than moved by time. setSlotState styles all three alike, and tick sets each one's move
 * animation to its own progress value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public class TripleActorGroup extends UiSlot {
    public final Group group = new Group();
    public final AnimatedActor2 first, second, third;

    public TripleActorGroup(ItemSlotTable2 table) {
        super(24);

        Array<CarAtlasHolder> items = new Array<CarAtlasHolder>();
        items = table.addItems(24, items);

        // Needs at least three items, because Array.get throws IndexOutOfBoundsException
        // otherwise.
        first = new AnimatedActor2(items.get(0).newBundle(), table.getLookup());
        second = new AnimatedActor2(items.get(1).newBundle(), table.getLookup());
        third = new AnimatedActor2(items.get(2).newBundle(), table.getLookup());

        // A time scale of 0 stops the animation advancing on its own, so only tick moves it.
        first.setAnimation(0, "move", false).setTimeScale(0.0F);
        second.setAnimation(0, "move", false).setTimeScale(0.0F);
        third.setAnimation(0, "move", false).setTimeScale(0.0F);

        group.addActor(first);
        group.addActor(second);
        group.addActor(third);
    }

    @Override
    public Actor getActor() {
        return group;
    }

    @Override
    public void setSlotState(int state) {
        DashboardStyles.applyStyle(state, first);
        DashboardStyles.applyStyle(state, second);
        DashboardStyles.applyStyle(state, third);
    }

    @Override
    public void tick(float delta) {
        first.scaleAnimation(0, this.state.firstProgress);
        second.scaleAnimation(0, this.state.secondProgress);
        third.scaleAnimation(0, this.state.thirdProgress);
    }
}
