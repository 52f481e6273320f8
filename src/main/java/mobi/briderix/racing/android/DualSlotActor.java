/*
 * Holds two optional objects of a Rope type that are advanced together and drawn one at a time.
 * update moves first and then second forward by the same time step. Drawing is split into
 * drawFirst and drawSecond, so the caller chooses what is drawn between the two. An empty slot is
 * skipped everywhere. An enabled flag runs the onEnabledChanged hook on each real change.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;

public abstract class DualSlotActor<T extends Rope> implements Updatable4 {

    /**
     * Either slot may be null, and every method checks for that before using it.
     */
    public T first, second;

    public boolean enabled;

    public DualSlotActor() {
        this(null, null);
    }

    public DualSlotActor(final T first, final T second) {
        this.first = first;
        this.second = second;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void drawFirst(final SRPolygonSpriteBatch batch) {
        if (first != null) {
            first.render(batch);
        }
    }

    public void drawSecond(final SRPolygonSpriteBatch batch) {
        if (second != null) {
            second.render(batch);
        }
    }

    /**
     * Runs on every real change of enabled. Subclasses may override it; here it does nothing.
     */
    public void onEnabledChanged() {}

    public void setFirst(final T other) {
        this.first = other;
    }

    public void setSecond(final T other) {
        this.second = other;
    }

    public void setEnabled(final boolean enabled) {
        // Setting the current value again is ignored, so the hook runs only when the value
        // actually changes.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            onEnabledChanged();
        }
    }

    @Override
    public void update(final float ts) {
        if (first != null) first.update(ts);
        if (second != null) second.update(ts);
    }
}
