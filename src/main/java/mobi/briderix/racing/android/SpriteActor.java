package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;

/**
 * An animated item at a point of a car (MovingSpriteActor: a flasher). position is the item's
 * point in car coordinates, mirrored with the car (flipSource). setActive switches the item's
 * state; subclasses apply it in updateState.
 */
public abstract class SpriteActor<T extends Rope> implements Updatable4 {

    /** Tells whether the car is drawn mirrored. */
    public interface FlipSource {
        boolean isFlipped();
    }

    public final Vector2 position = new Vector2();
    public final FlipSource flipSource;
    public final T actor;
    public boolean active = false;

    public SpriteActor(Vector2 position, FlipSource flipSource, T actor) {
        this.position.set(position);
        this.flipSource = flipSource;
        this.actor = actor;
    }

    public boolean isActive() {
        return active;
    }

    /** updateState runs only on an actual change. */
    public void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            updateState();
        }
    }

    public abstract void updateState();

    @Override
    public void update(float delta) {
        actor.update(delta);
    }

    public void draw(Batch batch) {
        actor.render(batch);
    }
}
