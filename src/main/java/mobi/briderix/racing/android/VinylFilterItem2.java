/*
 * Builds a toggleable filter entry that shows a label over a nine-patch background, which swaps
 * between the unchecked and checked images from the common atlas. The label is white, sized 25 and
 * left aligned inside a scaling container. It is tinted through a payload style that has separate
 * up and disabled colors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class VinylFilterItem2 extends ToggleItem {

    public VinylFilterItem2(CharSequence text, int id) {
        super(id);

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        Button.ButtonStyle bgStyle = new Button.ButtonStyle();
        bgStyle.up = new NinePatchDrawable(commonAtlas.createPatch("vinyl_filter_item_unchecked"));
        bgStyle.checked = new NinePatchDrawable(commonAtlas.createPatch("vinyl_filter_item_checked"));

        setStyle(bgStyle);

        AdaptiveLabel label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 25f);
        ScaleContainer<WidgetGroup> scalingWrapper = new ScaleContainer(label);
        scalingWrapper.setAlign(Align.left);

        // The content cell grows horizontally, with 26 units of padding on the left and 100 on the
        // right.
        setContent(scalingWrapper)
                .padLeft(26f).left().growX()
                .padRight(100f);

        setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC)
                .setDisabledColor(Colors.colorA9CC45));
    }

}
