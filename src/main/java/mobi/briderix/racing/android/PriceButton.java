package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Header button with a buy icon, a price caption and the amount. getValue returns the price last
 * set. Its size is fixed at 418 by 94.
 */
public class PriceButton extends AttentionHeaderRow {

    public final AdaptiveLabel labelPrice;
    public final AdaptiveLabel labelAmount;
    public Money value = Money.empty();

    public PriceButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        ImageWidget iconBuy = new ImageWidget(atlas.findRegion("icon_buy_active"));
        labelPrice = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROPERTY_PRICE").toUpperCase(),
                GameApp.getInstance().getUbuntuMediumFont(), Color.valueOf("abc5d4"), 28f);
        labelAmount = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32f);
        Table table = new Table();
        // The caption row keeps its own preferred height, so the amount below takes the rest of
        // the height.
        table.add(labelPrice).left().row();
        table.add(labelAmount).expand().left();
        add(iconBuy).padLeft(10).expandY().center();
        add(table).padLeft(10).grow();
        setPrice(value);
    }

    /**
     * A price button on the common atlas with the given caption instead of "L_PROPERTY_PRICE".
     */
    public PriceButton(String caption) {
        this(GameApp.getInstance().getCommonAtlas(), createStyle(GameApp.getInstance().getCommonAtlas()));
        labelPrice.setText(caption);
    }

    public static PriceButton create(TextureAtlas atlas) {
        return new PriceButton(atlas, createStyle(atlas));
    }

    public static Button.ButtonStyle createStyle(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("header_money_button_active"));
        style.down = new NinePatchDrawable(atlas.createPatch("header_money_button_down"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("header_money_button_active"));
        return style;
    }

    /**
     * Shows money and gold; the caption is hidden for a zero price.
     */
    public void setPrice(Money money) {
        value = money;
        StringBuilder text = new StringBuilder();
        if (money.getMoney() != 0) {
            text.append(money.getMoney()).append(" $");
        }
        if (money.getGold() != 0) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(money.getGold()).append(" G");
        }
        labelAmount.setText(text.toString());
        labelPrice.setVisible(money.getMoney() != 0 || money.getGold() != 0);
    }

    public Money getValue() {
        return value;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 94f;
    }

    @Override
    public float getWidth() {
        // Takes no width while hidden or width-disabled, like the other header items.
        if (!isVisible() || !isWidthEnabled()) {
            return 0;
        }
        return 418f;
    }
}
