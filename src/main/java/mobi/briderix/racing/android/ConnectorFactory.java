package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * Makes or updates the flasher of a car (CarRenderer): the same instance is handed back, with its
 * atlases refreshed and moved to the new point.
 */
public final class ConnectorFactory {

    private ConnectorFactory() {
    }

    public static MovingSpriteActor update(MovingSpriteActor flasher, ItemLoader.Holder sprites, final CarStateView carState, Vector2 position) {
        if (flasher == null) {
            return new MovingSpriteActor(sprites, carState::isFlipped, position);
        }
        flasher.refresh(sprites);
        flasher.moveTo(position);
        return flasher;
    }
}
