package mobi.sr.game.ui.garage.allsale;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.logic.money.Money;

/**
 * "Total" caption over the price of the chosen items, framed in the colour of its panel.
 */
public class TotalPriceWidget extends BackgroundTable {

    /**
     * Colour of the panel the widget stands in: the frame region and caption colour follow it.
     */
    public enum TotalPriceWidgetColor {
        YELLOW("yellow", new Color(0xfed677ff)),
        GREEN("green", new Color(0x9ee07aff));

        public final String name;
        public final Color fontColor;

        TotalPriceWidgetColor(String name, Color fontColor) {
            this.name = name;
            this.fontColor = fontColor;
        }
    }

    private AdaptiveLabel labelTitle;
    private MoneyWidget price;

    private TotalPriceWidget(TotalPriceWidgetColor color) {
        super();

        final SRGame game = SRGame.getInstance();
        setPatch(game.getAtlas("atlas/Garage.pack").createPatch("all_frame_bg_" + color.name));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = game.getFontCenturyGothicRegular();
        labelStyle.fontColor = color.fontColor;
        labelStyle.fontSize = 32.0f;
        labelTitle = AdaptiveLabel.newInstance(game.getString("L_TOTAL_PRICE_WIDGET_TITLE"), labelStyle);

        price = MoneyWidget.newInstance(Money.EMPTY);
        price.center();

        getRoot().add(labelTitle).padTop(12f).row();
        getRoot().add(price).height(60f).padBottom(12f).row();
    }

    public static TotalPriceWidget newInstance(TotalPriceWidgetColor color) {
        return new TotalPriceWidget(color);
    }

    public Money getPrice() {
        return price.getPrice();
    }

    public void setPrice(Money price) {
        this.price.setPrice(price);
    }

    /**
     * When set, amounts the user cannot afford are shown in the "not enough" colour.
     */
    public void setCheckMoney(boolean checkMoney) {
        price.setCheckMoney(checkMoney);
    }
}
