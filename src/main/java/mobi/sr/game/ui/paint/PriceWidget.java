/*
 * Shows a money amount with the flat default style and a "price_bg" nine-patch background with
 * 6-pixel insets on each side. The amount starts at Money.EMPTY.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.logic.money.Money;

public class PriceWidget extends MoneyWidget {

    protected PriceWidget(MoneyWidgetStyle style) {
        super(style, Money.EMPTY, true);
        // Columns 1 and 3 are kept from expanding, so spare width does not spread into them; every
        // cell gets a top pad of 12 and the contents are centred.
        columnDefaults(1).expand(false, false);
        columnDefaults(3).expand(false, false);
        defaults().padTop(12f);
        center();
    }

    public static PriceWidget newInstance(TextureAtlas atlas) {
        MoneyWidgetStyle style = MoneyWidgetStyle.newFlatDefault();

        NinePatchDrawable drawable = new NinePatchDrawable(atlas.createPatch("price_bg"));
        drawable.setLeftWidth(6f);
        drawable.setRightWidth(6f);
        drawable.setTopHeight(6f);
        drawable.setBottomHeight(6f);
        style.background = drawable;

        return new PriceWidget(style);
    }


}
