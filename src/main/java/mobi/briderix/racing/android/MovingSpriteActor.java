/*
 * Places an ActivityIndicator, built from a holder's primary item, at a position that mirrors
 * horizontally with a shared flip source, and keeps its flip and active state in step with that
 * source.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class MovingSpriteActor extends SpriteActor<ActivityIndicator> {

    public MovingSpriteActor(ItemLoader.Holder bodyHolder,
                             SpriteActor.FlipSource flipSource,
                             Vector2 globalPos) {
        super(globalPos, flipSource, new ActivityIndicator(bodyHolder.primary));
        moveTo(globalPos);
        actor.setFlipped(flipSource.isFlipped());
    }

    @Override
    public void updateState() {
        actor.setActive(isActive());
    }

    public MovingSpriteActor moveTo(Vector2 newGlobalPos) {
        // Offsets by (0.001, 0.055), then negates x when flipped; for example, global (2, 1) while
        // flipped becomes (-2.001, 1.055).
        position.set(newGlobalPos).add(0.001f, 0.055f).scl(flipSource.isFlipped() ? -1 : 1, 1f);
        return this;
    }

    public void refresh(ItemLoader.Holder bodyHolder) {
        // Flip and active state are reapplied only when updateItem reports that the item changed.
        if (actor.updateItem(bodyHolder.primary)) {
            actor.setFlipped(flipSource.isFlipped());
            updateState();
        }
    }

}
