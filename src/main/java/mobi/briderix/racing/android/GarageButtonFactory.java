/*
 * Builds garage buttons whose up and down images come from the Garage atlas, in regions named by
 * adding _up and _down to the given name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GarageButtonFactory extends SoundButtonContainer {
    public GarageButtonFactory(ButtonStyle style) {
        super(style);
    }

    public static GarageButtonFactory createGarageButton(String name) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");

        ButtonStyle style = new ButtonStyle();
        // findRegion returns null for a missing region, so both suffixed regions must exist in the
        // atlas.
        style.up = new TextureRegionDrawable(atlas.findRegion(name + "_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion(name + "_down"));

        return new GarageButtonFactory(style);
    }
}
