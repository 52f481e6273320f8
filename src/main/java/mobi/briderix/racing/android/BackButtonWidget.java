/*
 * Makes a back button from one atlas. The static create method fills a Button.ButtonStyle with
 * three region drawables, and the constructor passes that style to AttentionHeaderRow.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The header's back button: the button_back_* regions for the up, down and disabled looks.
 */
public class BackButtonWidget extends AttentionHeaderRow {

    public BackButtonWidget(Button.ButtonStyle style) {
        super(style);
    }

    public static BackButtonWidget create(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new TextureRegionDrawable(atlas.findRegion("button_back_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("button_back_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("button_back_disabled"));

        return new BackButtonWidget(style);
    }
}
