/*
 * Style for the round button, with defaults filled in at construction. The ring, line and
 * text-background drawables come from the game's base atlas by region name, and the label font
 * comes from the game, along with fixed colours, sizes and line angle. The game instance and its
 * atlas must be ready before a style is built. icon and iconActive stay null unless set
 * afterwards.
 */
package mobi.sr.game.ui.base.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Стиль круглой кнопки
 */
public class RoundButtonStyle extends SRTextButton.TextButtonStyle {

    /** Круг блокировки */
    public Drawable locked;
    /** Круг активности */
    public Drawable active;
    /** Круг кнопки */
    public Drawable normal;
    /** Полоска */
    public Drawable line;
    /** Фон текста */
    public Drawable textBackground;

    /** Иконка в кнопке */
    public Drawable icon;
    /** Иконка при активности */
    public Drawable iconActive;
    /** Использовать эффект при нажатии */
    public boolean shaderEffect = true;
    /** Угол центра линии */
    public float angle;
    /** Положение кнопки */
    public boolean isDown;
    /** Использовать полоску */
    public boolean isLine;
    /** Ширина */
    public float width;
    /** Высота */
    public float height;

    public RoundButtonStyle() {
        super();
        final TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        final DistanceFieldFont font =
                SRGame.getInstance().getFontCenturyGothicRegular();

        // libGDX findRegion returns null for a missing name, so each of these names must exist in
        // the base atlas.
        this.locked = new TextureRegionDrawable(atlas.findRegion("round_button_disabled"));
        this.active = new TextureRegionDrawable(atlas.findRegion("round_button_active"));
        this.normal = new TextureRegionDrawable(atlas.findRegion("round_button_normal"));
        this.line = new TextureRegionDrawable(atlas.findRegion("round_button_line"));
        this.textBackground = new TextureRegionDrawable(atlas.findRegion("round_button_text_bg"));

        this.font = font;
        // Both colours are the shared libGDX constants, so change them by assigning a new Color
        // rather than editing them in place.
        this.fontColor = Color.WHITE;
        this.fontColorDisabled = Color.LIGHT_GRAY;
        this.fontSize = 35;
        // In degrees; SRRoundButton converts it to radians and measures it clockwise from straight
        // up when placing the line.
        this.angle = 60;
        this.isDown = false;
        this.isLine = true;
        this.width = 233;
        this.height = 233;
    }

}
