/*
 * Holds mutable style settings for a panel: two or three drawables, a font, text colour and size,
 * padding, position and border width. The constructor fills in defaults, and each factory starts
 * from them and overrides only what it needs. foreground and highlight stay null unless a factory
 * sets them; the gold style is the only one that sets highlight.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PanelStyle {
    public Drawable background;
    public Drawable foreground;
    public Drawable highlight;
    public BitmapFont font;
    public Color textColor;
    public float fontSize;
    public int padding;
    public float posY;
    public float posX;
    public float borderWidth;

    public PanelStyle(){
        background = new RoundedColorDrawable(Color.BLACK);
        // Needs GameApp to be ready, so no PanelStyle can be built before the app instance exists.
        font = GameApp.getInstance().getUbuntuRegularFont();
        textColor = Colors.colorRefAlt4;
        fontSize = 36f;
        padding = 8;
        posY = 0f;
        posX = 0f;
        borderWidth = 5f;
    }

    public static PanelStyle createDark(float posX, float posY) {
        PanelStyle dark = new PanelStyle();
        dark.background = new RoundedColorDrawable("1D2143");
        dark.foreground = new RoundedColorDrawable("4E8EB1");

        dark.posX = posX;
        dark.posY = posY;

        return dark;
    }

    public static PanelStyle createGold(float posX, float posY){
        PanelStyle gold = new PanelStyle();
        // The gold background, foreground and highlight all use createUniform with the same 7f
        // argument.
        gold.background = RoundedColorDrawable.createUniform(Colors.color272745, 7f);
        gold.foreground = RoundedColorDrawable.createUniform(Colors.color373758, 7f);
        gold.highlight = RoundedColorDrawable.createUniform(Colors.color4D6287, 7f);
        gold.font = GameApp.getInstance().getUbuntuMediumFont();
        gold.textColor = Colors.colorD7EFFC;
        gold.fontSize = 30f;
        gold.posX = posX;
        gold.posY = posY;
        // Triples the default border of 5 units.
        gold.borderWidth = 15f;

        return gold;
    }

    public static PanelStyle createLight(float posX, float posY) {
        PanelStyle light = new PanelStyle();
        light.background = new RoundedColorDrawable("1D2143");
        // Identical to the dark style except for the white foreground.
        light.foreground = new RoundedColorDrawable("FFFFFF");

        light.posX = posX;
        light.posY = posY;

        return light;
    }

    /**
     * Gets everything else, including a null foreground, from createWithBackground.
     */
    public static PanelStyle createBlue(float posX, float posY){
        Drawable background = RoundedColorDrawable.createUniform(Color.valueOf("334770"), 4f);
        return createWithBackground(background, posX, posY);
    }

    /**
     * Keeps the default font, text colour, 36 size, padding of 8 and border of 5, and sets only
     * the background and position.
     */
    public static PanelStyle createWithBackground(Drawable background, float posX, float posY){
        PanelStyle style = new PanelStyle();
        style.background = background;
        style.posX = posX;
        style.posY = posY;
        return style;
    }
}
