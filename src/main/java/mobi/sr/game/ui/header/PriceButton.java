/*
 * Builds a header button that shows a buy icon beside a caption stacked over a money amount, drawn
 * with horizontally mirrored nine-patch art. newInstance asks each patch wrapper for a 378 by 94
 * texture, flips it and passes both the style and the wrappers to the constructor. The wrappers
 * stay in fields so dispose can release them. setPrice feeds the money widget and then toggles the
 * caption, and the button reports a fixed 418 by 94 size.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.DrawableWrapper;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.money.Money;

public class PriceButton extends HeaderButton {

    private MoneyWidget moneyWidget;
    private AdaptiveLabel labelPrice;
    private Image iconBuy;

    DrawableWrapper drawableUp;
    DrawableWrapper drawableDown;
    DrawableWrapper drawableDisabled;

    /**
     * The wrappers are kept only for dispose; the visible look comes from style, whose sprites
     * were built from their textures.
     */
    protected PriceButton(Button.ButtonStyle style, DrawableWrapper drawableUp, DrawableWrapper drawableDown, DrawableWrapper drawableDisabled) {
        super(style);
        this.drawableUp = drawableUp;
        this.drawableDown = drawableDown;
        this.drawableDisabled = drawableDisabled;

        showCorner(false);

        // The icon always comes from the common atlas, not from the atlas given to newInstance.
        this.iconBuy = new Image(SRGame.getInstance().getAtlasCommon().findRegion("icon_buy_active"));
        this.labelPrice = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROPERTY_PRICE").toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("abc5d4"), 28);
        this.moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        this.moneyWidget.setHorizontal(true);

        Table table = new Table();
        // The caption sits above the amount, and its row height is pinned to the label's preferred
        // height taken at construction.
        table.add(labelPrice).height(labelPrice.getPrefHeight()).left().row();
        table.add(moneyWidget).expand().left();

        add(iconBuy).padLeft(10).expandY().center();
        add(table).padLeft(10).grow();
    }

    public static PriceButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        DrawableWrapper wrapperUp = new DrawableWrapper(new NinePatchDrawable(atlas.createPatch("header_money_button_active")));
        DrawableWrapper wrapperDown = new DrawableWrapper(new NinePatchDrawable(atlas.createPatch("header_money_button_down")));
        // Disabled reuses the active patch, so a disabled button looks like the up state.
        DrawableWrapper wrapperDisabled = new DrawableWrapper(new NinePatchDrawable(atlas.createPatch("header_money_button_active")));

        Sprite spriteUp = new Sprite(wrapperUp.getTexture(378, 94));
        Sprite spriteDown = new Sprite(wrapperDown.getTexture(378, 94));
        Sprite spriteDisabled = new Sprite(wrapperDisabled.getTexture(378, 94));

        // flip(true, false) mirrors each sprite on the x axis only.
        spriteUp.flip(true, false);
        spriteDown.flip(true, false);
        spriteDisabled.flip(true, false);

        style.up = new TextureRegionDrawable(spriteUp);
        style.down = new TextureRegionDrawable(spriteDown);
        style.disabled = new TextureRegionDrawable(spriteDisabled);

        return new PriceButton(style, wrapperUp, wrapperDown, wrapperDisabled);
    }

    public void setPrice(Money money) {
        moneyWidget.setPrice(money);
        update();
    }

    public Money getPrice() {
        return moneyWidget.getPrice();
    }

    /**
     * Hides the caption when the current price reports zero and shows it otherwise, so a free item
     * shows just the amount.
     */
    private void update() {
        if (moneyWidget.getPrice().isZero()) {
            labelPrice.setVisible(false);
        } else {
            labelPrice.setVisible(true);
        }
    }

    @Override public float getPrefWidth() {
        return getWidth();
    }

    @Override public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Width and height are constants, so whatever setSize stores, getWidth, getHeight and the
     * preferred sizes report 418 by 94 to any layout.
     */
    @Override public float getHeight() {
        return 94f;
    }

    @Override public float getWidth() {
        return 418f;
    }

    /**
     * Releases the three wrappers after the base class; the null checks let dispose run when a
     * wrapper was never given.
     */
    @Override public void dispose() {
        super.dispose();
        if (drawableUp != null) {
            drawableUp.dispose();
        }

        if (drawableDown != null) {
            drawableDown.dispose();
        }

        if (drawableDisabled != null) {
            drawableDisabled.dispose();
        }
    }
}
