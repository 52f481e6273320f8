/*
 * Shows a percentage in a label over a background image. The value can be clamped to a [min, max]
 * range, and a "<" or ">" marks that clamping happened. The widget's size follows the background's
 * preferred size times its own scale.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class ChanceWidget extends Table {

    private Image bg;
    private AdaptiveLabel labelChance;

    /**
     * Digits after the decimal point. A negative value passed to the three-argument constructor
     * leaves it at 0.
     */
    private int precision = 0;

    /**
     * A negative bound switches that side of the clamp off, and both start off.
     */
    private float min = -1;
    private float max = -1;

    private boolean showLowerThanSign = false;
    private boolean showHigherThanSign = false;

    public ChanceWidget() {
        TextureAtlas atlasMain = SRGame.getInstance().getAtlasByName("Common");
        bg = new Image(atlasMain.findRegion("percent_form_bg"));
        bg.setFillParent(true);

        addActor(bg);

        pad(5, 8, 11, 8);

        labelChance = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                Color.valueOf("3be87d"), 35f);

        add(labelChance).expand().center();
    }

    public ChanceWidget(int precision, float min, float max) {
        this();

        if (precision >= 0) {
            this.precision = precision;
        }

        this.min = min;
        this.max = max;
    }

    /**
     * Clamps the value, then formats it with the sign prefix, the precision and a literal percent
     * sign using the default locale. With precision 1, min 0 and max 99, setChance(120) clamps to
     * 99 and shows ">99.0%".
     */
    public void setChance(float chance) {
        chance = clamp(chance);

        String lowerThanSignString = showLowerThanSign ? "<" : "";
        String higherThanSignString = showHigherThanSign ? ">" : "";

        labelChance.setText(String.format(lowerThanSignString + higherThanSignString + "%." + precision + "f%%", chance));
    }

    /**
     * Both sign flags are reset on every call, so a flag from an earlier value never sticks.
     */
    private float clamp(float chance) {
        showLowerThanSign = false;
        showHigherThanSign = false;

        if (chance < this.min && this.min >= 0) {
            chance = this.min;
            showLowerThanSign = true;
        }

        if (chance > this.max && this.max >= 0) {
            chance = this.max;
            showHigherThanSign = true;
        }

        return chance;
    }

    /**
     * Width and height ignore any size set by layout and always come from the background image.
     */
    @Override
    public float getWidth() {
        return bg.getPrefWidth() * getScaleX();
    }

    @Override
    public float getHeight() {
        return bg.getPrefHeight() * getScaleY();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

}
