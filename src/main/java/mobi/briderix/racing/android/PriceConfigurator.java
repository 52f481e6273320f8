package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * The configurator's price item in the header: a PriceButton whose price the configurator screen
 * sets (setPrice).
 */
public class PriceConfigurator extends PriceButton {

    public PriceConfigurator(TextureAtlas atlas, Button.ButtonStyle style) {
        super(atlas, style);
    }

    public static PriceConfigurator create(TextureAtlas atlas) {
        return new PriceConfigurator(atlas, createStyle(atlas));
    }
}
