/*
 * Sprite that shows the "stop_sign" region from the race atlas at a 1x1 size with scale 0.63. Its
 * scaled width and height multiply the base class's values by the scale field once more.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class StopSignSprite extends BaseSprite {

    public StopSignSprite() {
        super();

        TextureAtlas race = GameApp.getInstance().getAtlas("atlas/Race.pack");

        AtlasRegion region = race.findRegion("stop_sign");
        setRegion(region);
        setWidth(1);
        setHeight(1);
        setScale(0.63f);
    }

    @Override
    public float scaledWidth() {
        // The base class's result is multiplied by the scale field again, so any scaling already
        // in that result is compounded.
        return super.scaledWidth() * scale;
    }

    @Override
    public float scaledHeight() {
        return super.scaledHeight() * scale;
    }
}
