/*
 * Base group that holds child actors by int key and reruns the subclass's update only when its
 * position or size has changed since the last run. Layout, position changes and setSlot all go
 * through relayoutIfChanged. clearActors detaches each child and reports it to onActorRemoved.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.IntMap;

public abstract class KeyedActorGroup extends WidgetGroup {

    public final IntMap<Actor> actors = new IntMap<>();
    public final Rectangle lastBounds = new Rectangle();
    /**
     * Scratch rectangle that is refilled with the current bounds on each check and compared to
     * lastBounds.
     */
    public final Rectangle bounds = new Rectangle();
    public float padding;
    public int slot;

    public KeyedActorGroup(float padding) {
        setPadding(padding);
    }

    public final void relayoutIfChanged() {
        if (boundsChanged()) {
            update();
            lastBounds.set(bounds);
        }
    }

    public abstract void onActorRemoved(int slot, Actor item);

    public void clearActors() {
        for (IntMap.Entry<Actor> entry : actors) {
            entry.value.remove();
            onActorRemoved(entry.key, entry.value);
        }
        actors.clear();
    }

    public abstract Actor createActor(int slot);

    public abstract void update();

    public IntMap<Actor> getActors() {
        return actors;
    }

    public float getPadding() {
        return padding;
    }

    public boolean boundsChanged() {
        bounds.x = getX();
        bounds.y = getY();
        bounds.height = getHeight();
        bounds.width = getWidth();
        return !lastBounds.equals(bounds);
    }

    public void setSlot(int slot) {
        if (!actors.isEmpty()) {
            // The slot may change only while no actors are held, so callers clear them first.
            throw new RuntimeException("before clear actors");
        }
        this.slot = slot;
        // Zeroing lastBounds forces the next check to call update, unless the group's own bounds
        // are also all zero.
        lastBounds.set(0, 0, 0, 0);
        relayoutIfChanged();
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    @Override
    public void layout() {
        super.layout();
        relayoutIfChanged();
    }

    @Override
    public void positionChanged() {
        relayoutIfChanged();
    }


}
