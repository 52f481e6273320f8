/*
 * Shows a header field with an icon beside a title label stacked above a value label, styled from
 * a FieldStateStyle that has separate day and night icons and colours. The constructor builds the
 * layout and then calls setStyle. setStyle, setDayStyle and setNightStyle all lead to
 * updateStyles, which picks the icon and colour for the current daypart and builds fresh label
 * styles. updateStyles and the setIcon, setTitleStyle and setValueStyle hooks are protected, so a
 * subclass can change how each piece is applied.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Daypart;
import mobi.sr.game.ui.base.Image;

public class FieldState extends Table implements IDaypartStyle {

    public static class FieldStateStyle {
        public Drawable iconDay;
        public Drawable iconNight;
        public DistanceFieldFont font;
        public Color fontColorDay;
        public Color fontColorNight;
        public float fontSize;
        public float fontSizeTitle;

        public FieldStateStyle() {}

        /**
         * Copies references only, so the copy shares the drawables, font and colour objects with
         * the source style.
         */
        public FieldStateStyle(FieldStateStyle style) {
            iconDay = style.iconDay;
            iconNight = style.iconNight;
            font = style.font;
            fontColorDay = style.fontColorDay;
            fontColorNight = style.fontColorNight;
            fontSize = style.fontSize;
            fontSizeTitle = style.fontSizeTitle;
        }

        /**
         * Looks up the regions "icon_day_" and "icon_night_" followed by the given name in the
         * common atlas. For a name a, these are icon_day_a and icon_night_a. It uses the game's
         * Tahoma distance-field font with a value size of 36 and a title size of 24.
         */
        public static FieldStateStyle newStyle(String icon, Color fontColorDay, Color fontColorNight) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

            FieldStateStyle style = new FieldStateStyle();
            style.iconDay = new TextureRegionDrawable(atlasCommon.findRegion("icon_day_".concat(icon)));
            style.iconNight = new TextureRegionDrawable(atlasCommon.findRegion("icon_night_".concat(icon)));
            style.font = fontTahoma;
            style.fontColorDay = fontColorDay;
            style.fontColorNight = fontColorNight;
            style.fontSize = 36.0f;
            style.fontSizeTitle = 24.0f;

            return style;
        }
    }

    private FieldStateStyle style;
    private Image icon;
    private AdaptiveLabel title;
    private AdaptiveLabel value;
    private Table table;
    private AdaptiveScaleContainer container;

    private Daypart daypart;

    /**
     * The labels are created with the day colour. daypart is set to DAY before setStyle, so the
     * first updateStyles picks the day icon and colour.
     */
    protected FieldState(FieldStateStyle style, String title) {
        this.icon = new Image();
        this.icon.setScaling(Scaling.fit);

        this.title = AdaptiveLabel.newInstance(title, style.font, style.fontColorDay, style.fontSizeTitle);
        this.title.setAlignment(Align.center);

        this.value = AdaptiveLabel.newInstance(style.font, style.fontColorDay, style.fontSize);
        this.value.setAlignment(Align.center);

        this.table = new Table();
        this.table.add(this.title).expandX().fillX().row();
        this.container = new AdaptiveScaleContainer(this.value);
        this.container.setAlign(Align.center);
        this.table.add(container).expandX().fillX();

        add(icon);
        add(table).expand().fill();

        daypart = Daypart.DAY;

        setStyle(style);
    }

    public static FieldState newInstance(FieldStateStyle style, String title) {
        return new FieldState(style, title);
    }

    public static FieldState newInstance(String icon, String title, Color colorDay, Color colorNight) {
        FieldStateStyle style = FieldStateStyle.newStyle(icon, colorDay, colorNight);
        return new FieldState(style, title);
    }

    /**
     * The text goes only to the value label; the title keeps the text given at construction.
     */
    public void setFormatText(String format, Object... args) {
        this.value.setFormatText(format, args);
    }

    public void setValue(int value) {
        this.value.setValue(value);
    }

    public Daypart getDaypart() {
        return daypart;
    }

    @Override
    public void setDayStyle() {
        this.daypart = Daypart.DAY;
        updateStyles();
    }

    @Override
    public void setNightStyle() {
        this.daypart = Daypart.NIGHT;
        updateStyles();
    }

    public FieldStateStyle getStyle() {
        return style;
    }

    /**
     * The local fontColorDay holds whichever colour matches the current daypart, despite its name.
     * New label style objects are built on every call, and the title and value styles differ only
     * in font size.
     */
    protected void updateStyles() {
        Daypart daypart = getDaypart();
        FieldStateStyle style = getStyle();

        Drawable icon = daypart == Daypart.DAY ? style.iconDay : style.iconNight;
        Color fontColorDay = daypart == Daypart.DAY ? style.fontColorDay : style.fontColorNight;

        setIcon(icon);

        AdaptiveLabel.AdaptiveLabelStyle styleTitle = new AdaptiveLabel.AdaptiveLabelStyle();
        styleTitle.font = style.font;
        styleTitle.fontColor = fontColorDay;
        styleTitle.fontSize = style.fontSizeTitle;
        setTitleStyle(styleTitle);

        AdaptiveLabel.AdaptiveLabelStyle styleValue = new AdaptiveLabel.AdaptiveLabelStyle();
        styleValue.font = style.font;
        styleValue.fontColor = fontColorDay;
        styleValue.fontSize = style.fontSize;
        setValueStyle(styleValue);
    }

    protected void setIcon(Drawable icon) {
        this.icon.setDrawable(icon);
    }

    protected void setTitleStyle(AdaptiveLabel.AdaptiveLabelStyle style) {
        title.setStyle(style);
    }

    protected void setValueStyle(AdaptiveLabel.AdaptiveLabelStyle style) {
        value.setStyle(style);
    }

    /**
     * A null style is rejected with IllegalArgumentException. A valid style is applied at once
     * with the current daypart.
     */
    public void setStyle(FieldStateStyle style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null");
        }

        this.style = style;
        updateStyles();
    }
}
