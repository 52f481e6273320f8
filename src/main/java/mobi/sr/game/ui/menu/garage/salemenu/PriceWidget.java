/*
 * Shows the price strip for an upgrade, made of a dark background with a right-aligned money
 * widget and an overlay for an icon and status text. setState switches between the store view and
 * the installed or bought status. In INSTALLED and BOUGHT the whole widget is hidden and reports
 * zero height, so the parent layout reserves no space for it. Both getHeight and getPrefHeight
 * report the height field rather than the actual bounds.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;

public class PriceWidget extends Container {

    /**
     * Height reported to layouts: 41 for IN_STORE and 0 for the other states.
     */
    private float height = 41;

    private Image background;

    private MoneyWidget moneyWidget;
    private Installed installedWidget;

    public PriceWidget() {
        super();

        background = new Image(new RoundedColorDrawable(Color.valueOf("363e4e")));
        background.setFillParent(true);
        addActor(background);

        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();

        style.iconSize = 25;
        style.fontSize = 34;

        moneyWidget = MoneyWidget.newInstance(style);
        moneyWidget.setDimension(5, 1, true);

        // Starts with empty text and the bought icon. It fills the widget and is added after the
        // money table, so it is drawn on top of it.
        installedWidget = new Installed("", Color.BLACK);
        installedWidget.setFillParent(true);

        Table table = new Table();
        table.setFillParent(true);
        table.add(moneyWidget).expand().right().padRight(10);

        addActor(table);
        addActor(installedWidget);
    }

    public void setMoney(Money money) {
        moneyWidget.setPrice(money);
    }

    /**
     * The new height takes effect the next time the parent lays out, since layouts read it through
     * getPrefHeight.
     */
    public void setState(PriceWidgetState state) {

        switch (state) {
            case IN_STORE:
                height = 41;
                setVisible(true);
                moneyWidget.setVisible(true);
                installedWidget.setVisible(false);
                break;
            case INSTALLED:
                height = 0;
                setVisible(false);
                moneyWidget.setVisible(false);
                installedWidget.setVisible(true);
                installedWidget.update(installedWidget.regionInstalled, "INSTALLED", Color.valueOf("a8ddfa"));
                break;
            case BOUGHT:
                height = 0;
                setVisible(false);
                moneyWidget.setVisible(false);
                installedWidget.setVisible(true);
                installedWidget.update(installedWidget.regionBought, "BOUGHT", Color.valueOf("3be97f"));
                break;

        }

    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public enum PriceWidgetState {IN_STORE, INSTALLED, BOUGHT}

    /**
     * Status overlay made of an icon that fills the height and a centered label, with a fixed
     * reported height of 39.
     */
    private static class Installed extends Table {

        public final TextureRegion regionInstalled;
        public final TextureRegion regionBought;

        private Image icon;
        private AdaptiveLabel label;

        public Installed(String text, Color color) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            this.regionInstalled = atlas.findRegion("icon_gearbox");
            this.regionBought = atlas.findRegion("icon_hpt");

            this.icon = new Image();
            this.label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontCenturyGothicRegular(), color, 24);

            add(icon).growY();
            add(label).expand().center();

            update(regionBought, text, color);
        }

        /**
         * The font color is changed on the label's current style, and setStyle is called again
         * with that style so the label picks up the new color.
         */
        public void update(TextureRegion region, String text, Color fontColor) {

            icon.setRegion(region);
            label.setText(text);
            label.getStyle().fontColor = fontColor;
            label.setStyle(label.getStyle());

        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Returns 39 whatever the actual bounds are, and getPrefHeight follows this value.
         */
        @Override
        public float getHeight() {
            return 39;
        }

    }
}
