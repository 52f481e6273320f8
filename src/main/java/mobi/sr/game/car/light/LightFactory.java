/*
 * Builds headlights through one static method, which code outside this package needs because the
 * Light constructor is package-private.
 */
package mobi.sr.game.car.light;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public final class LightFactory {
    private LightFactory() {
    }

    public static ILight createLight(WorldViewer viewer, CarEntity entity, TextureRegion region) {
        return new Light(viewer, entity, region);
    }
}
