/*
 * A header button for one currency amount: an icon on the left and a right-aligned number
 * formatted by SRUtils.formatNumber. Its owner pushes amounts through setValue, which redraws only
 * when the amount changes and the button is visible. setTextColor lets each currency use its own
 * colour.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.utils.SRUtils;

/**
 * Кнопка отображения валюты. 
 */
public class CurrencyButton extends HeaderButton {

    /** Значение кнопки. */
    private int value = 0;
    
    /** Значок. */
    private Image icon;
    /** Лейбла. */
    private AdaptiveLabel label;
    
    private CurrencyButton(TextureAtlas atlas, String iconName, ButtonStyle style) {
        super(style);
        
        this.icon = new Image(atlas.findRegion(iconName));
        this.label = AdaptiveLabel.newInstance(
            "0", 
            SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), 
            ColorSchema.HEADER_WHITE_COLOR, 
            54);
        
        label.setAlignment(Align.right);
        
        // The icon keeps 15 units of left padding, while the label grows to take the remaining
        // width with 15 units on its right.
        add(icon).padLeft(15);
        add(label).growX().padRight(15);
    }

    /**
     * Создание экземпляра кнопки.
     * 
     * @param atlas
     * @param iconName
     * @return
     */
    public static CurrencyButton newInstance(TextureAtlas atlas, String iconName) {
        ButtonStyle style = new ButtonStyle();
        
        style.up = new NinePatchDrawable(
            atlas.createPatch("header_money_button_active"));
        style.down = new NinePatchDrawable(
            atlas.createPatch("header_money_button_down"));
        // The disabled state reuses the active patch, so a disabled button looks like an idle one.
        style.disabled = new NinePatchDrawable(
            atlas.createPatch("header_money_button_active"));
        
        return new CurrencyButton(atlas, iconName, style);
    }

    /**
     * Установка значения.
     * 
     * @param value
     */
    public void setValue(int value) {
        // Equal values are skipped. A new button already shows "0", so setValue(0) leaves it
        // untouched.
        if (this.value != value) {
            this.value = value;
            updateLabel();
        }
    }
    
    /**
     * Обновление лейбла.
     */
    @Override
    protected void updateLabel() {
        if (isVisible()) {
            label.setText(SRUtils.formatNumber(value));
        }
    }
    
    public void setTextColor(Color fontColor) {
        // The colour is written straight into the label's style. The text is not re-set here.
        label.getStyle().fontColor = fontColor;
    }
}
