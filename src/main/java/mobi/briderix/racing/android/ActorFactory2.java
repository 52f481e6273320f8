/*
 * Static factory that wraps a world view, vehicle, texture region and car config in a LightCone
 * for batch drawing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ActorFactory2 {

    public static BatchRenderable create(
            PlayerSetup worldView,
            Vehicle car,
            TextureRegion image,
            CarConfig config) {
        return new LightCone(worldView, car, image, config);
    }
}
