/*
 * FuelState is a header field that shows fuel and can switch into a warning look. updateStyles
 * picks the icon and font colour from the FuelStateStyle: the warning variant wins over the
 * daypart, DAY gets the day variant, and any other daypart gets the night variant. It then builds
 * fresh title and value label styles from them. setWarning restyles only when the flag actually
 * changes. setStyle accepts only a FuelStateStyle or null, and keeps a typed reference alongside
 * the base class's copy.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Daypart;

public class FuelState extends FieldState {

    /**
     * Стиль поля топлива
     */
    private FuelStateStyle style;

    /** Надо ли бить тревогу */
    private boolean isWarning;

    protected FuelState(FuelStateStyle style) {
        super(style, SRGame.getInstance().getString("L_FUEL_STATE_TITLE"));
        // The field starts out false, so the icon and colour follow the daypart until
        // setWarning(true) is called.
        isWarning = false;
    }

    /**
     * Создается новый экземпляр класса {@link FuelState}
     */
    public static FuelState newInstance() {
        FuelStateStyle style = FuelStateStyle.newStyle();
        return new FuelState(style);
    }

    @Override
    protected void updateStyles() {
        Daypart daypart = getDaypart();
        FuelStateStyle style = getStyle();
        Drawable icon;
        // The warning check comes first, so a warning at night still shows iconWarning rather than
        // iconNight.
        if (isWarning) {
            icon = style.iconWarning;
        } else if (daypart == Daypart.DAY) {
            icon = style.iconDay;
        } else {
            icon = style.iconNight;
        }

        Color fontColor;
        if (isWarning) {
            fontColor = style.fontColorWarning;
        } else if (daypart == Daypart.DAY) {
            fontColor = style.fontColorDay;
        } else {
            fontColor = style.fontColorNight;
        }

        setIcon(icon);

        // The title and value labels share the font and colour and differ only in size
        // (fontSizeTitle vs fontSize); new style objects are created on each call.
        AdaptiveLabel.AdaptiveLabelStyle styleTitle = new AdaptiveLabel.AdaptiveLabelStyle();
        styleTitle.font = style.font;
        styleTitle.fontColor = fontColor;
        styleTitle.fontSize = style.fontSizeTitle;
        setTitleStyle(styleTitle);

        AdaptiveLabel.AdaptiveLabelStyle styleValue = new AdaptiveLabel.AdaptiveLabelStyle();
        styleValue.font = style.font;
        styleValue.fontColor = fontColor;
        styleValue.fontSize = style.fontSize;
        setValueStyle(styleValue);
    }

    /**
     * Отображается ли тревога
     */
    public boolean isWarning() {
        return isWarning;
    }

    /**
     * Устанавливает тревогу
     * @param isWarning
     */
    public void setWarning(boolean isWarning) {
        // The equality check makes repeated calls with the same value no-ops, so updateStyles is
        // not run needlessly.
        if (this.isWarning != isWarning) {
            this.isWarning = isWarning;
            updateStyles();
        }
    }

    @Override
    public FuelStateStyle getStyle() {
        return style;
    }

    @Override
    public void setStyle(FieldStateStyle style) {

        // Null passes this check, and the cast below turns it into a null field. A wrong type is
        // rejected before any state changes.
        if (style != null && !(style instanceof FuelStateStyle)) {
            throw new IllegalArgumentException("style must be a FuelStateStyle type");
        }

        // The typed reference is stored before delegating, so getStyle already returns the new
        // style during the base call.
        this.style = (FuelStateStyle) style;
        super.setStyle(style);
    }

    /** Стилизация для класса {@link FuelState} */
    public static class FuelStateStyle extends FieldStateStyle {

        /** Иконка для предупреждения */
        public Drawable iconWarning;

        /** Цвет текста, если идет предупреждение */
        public Color fontColorWarning;

        public FuelStateStyle(FieldStateStyle style, Drawable iconWarning,
                Color fontColorWarning) {
            // This copies the base style's fields, then adds the two warning-only values.
            super(style);
            this.iconWarning = iconWarning;
            this.fontColorWarning = fontColorWarning;
        }

        public static FuelStateStyle newStyle() {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            FieldStateStyle styleBase = newStyle("fuel",
                    Color.WHITE, Color.WHITE);

            Drawable iconWarning = new TextureRegionDrawable(
                    atlasCommon.findRegion("icon_fuel_warn"));

            // libGDX reads this int as packed RGBA8888; the trailing FF byte makes it fully
            // opaque.
            Color fontColorWarning = new Color(0xFE1409FF);

            FuelStateStyle style = new FuelStateStyle(styleBase, iconWarning,
                    fontColorWarning);

            return style;
        }
    }
}
