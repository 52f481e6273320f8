/*
 * Builds a table that ignores touch and shows a nine-patch background behind a centered, wrapping
 * label; the text is supplied later through setText. The background is added as a fill-parent
 * actor rather than a cell, so it covers the whole table while the label alone takes the padded
 * layout cell.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class ShopNotFitPanel extends Table {
    public AdaptiveLabel label;

    public ShopNotFitPanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        Widget background = new ImageWidget(atlas.createPatch("shop_not_fit_bg"));
        background.setFillParent(true);
        addActor(background);

        final AdaptiveLabel label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 24);

        this.label = label;
        label.setAlignment(Align.center);
        label.setWrap(true);

        this.padTop(2);
        this.padLeft(6);
        this.padRight(6);
        this.padBottom(10);

        add(label).grow();


        // Disabling touch lets input pass through to the actors beneath.
        this.setTouchable(Touchable.disabled);
    }

    public void setText(CharSequence text) {
        label.setText(text);
    }

}
