/*
 * Image showing the atlas region named dash, stretched only horizontally to fill its width.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Scaling;

public class Dash extends Image {

    public Dash(TextureAtlas atlas) {
        super(atlas.findRegion("dash"));

        setScaling(Scaling.stretchX);
    }

    public static Dash newInstance(TextureAtlas atlas) {
        return new Dash(atlas);
    }
}
