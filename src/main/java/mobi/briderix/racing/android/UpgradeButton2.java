/*
 * Builds a pressable button with a label and an icon laid out side by side in a table that fills
 * the button. The style supplies colors, font, scale, alignment, icon and the icon's side, and the
 * three factories fill a style using the common atlas's upgrade patches. Each act call tints the
 * icon and sets the label style's font color from the disabled, pressed or normal color, in that
 * order of priority. A disabled button with tooltip text offers a zero-delay tooltip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class UpgradeButton2 extends SoundButtonContainer implements ActorTouchProvider
{

    public Table table;
    public UpgradeButton2.UpgradeButtonStyle style;
    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    public AdaptiveLabel label;
    public ImageWidget icon;
    public String disabledTooltipText;

    public UpgradeButton2(String l, UpgradeButton2.UpgradeButtonStyle s)
    {
        super(s);

        this.table = new Table();
        this.table.setFillParent(true);

        this.style = s;

        this.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        // A style without a font falls back to the app's Ubuntu regular font, so createWithRegion
        // may be given a null font.
        if (this.style.font != null)
            this.labelStyle.font = this.style.font;
        else
            this.labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();

        this.labelStyle.fontColor = this.style.color;
        // A fontScale of 0, the style default, is turned into a size of 1.0.
        if (s.fontScale != 0)
            this.labelStyle.fontSize = s.fontScale;
        else
            this.labelStyle.fontSize = 1.0F;

        this.label = AdaptiveLabel.createWithStyle(l, this.labelStyle);
        this.label.setAlignment(s.align);

        this.icon = new ImageWidget(s.iconDrawable);
        this.icon.setScaling(Scaling.fit);
        this.icon.setOrigin(Align.center);

        // In both arrangements the inner edges get 25 on one side and 0 on the other, so icon and
        // label are 25 apart while the outer edges keep 20.
        if (s.iconOnLeft)
        {
            this.table.add(this.icon).pad(20).padRight(25).expandY();
            this.table
                    .add(this.label)
                    .pad(20)
                    .padLeft(0)
                    .center()
                    .expand();
        } else
        {
            this.table.add(this.label)
                    .pad(20)
                    .padRight(25)
                    .center()
                    .expand();
            this.table.add(this.icon).pad(20).padLeft(0).expandY();
        }

        // Outer table padding in top, left, bottom, right order is 0, 4, 8, 4.
        this.table.pad(0, 4, 8, 4);

        this.addActor(this.table);
    }

    public static UpgradeButton2 createWithDrawable(String label, Drawable d, float fontSize)
    {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        // Normal and pressed colors come from the palette, and the disabled color is a fixed hex
        // value.
        UpgradeButton2.UpgradeButtonStyle style = new UpgradeButton2.UpgradeButtonStyle(
                ColorPalette.UPGRADE_TEXT, ColorPalette.PRESSED,
                Color.valueOf("BDBDBD")
        );

        style.fontScale = fontSize;
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.up = new NinePatchDrawable(atlas.createPatch("upgrade_obtain_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("upgrade_obtain_down"));
        style.disabled = new NinePatchDrawable(
                atlas.createPatch("upgrade_obtain_disabled"));
        // This factory always places the icon left of the label.
        style.iconDrawable = d;
        style.iconOnLeft = true;

        UpgradeButton2 ub = new UpgradeButton2(label, style);

        return ub;
    }

    public static UpgradeButton2 createWithRegion(final String label,
                                                 final String texRegion, boolean iconOnLeft, float fontSize,
                                                 Color color, DistanceFieldFont f, int a)
    {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        // This constructor takes the pressed and disabled colors from the palette defaults.
        UpgradeButton2.UpgradeButtonStyle style = new UpgradeButton2.UpgradeButtonStyle(color);

        style.fontScale = fontSize;
        style.font = f;
        style.up = new NinePatchDrawable(atlas.createPatch("upgrade_obtain_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("upgrade_obtain_down"));
        style.disabled = new NinePatchDrawable(
                atlas.createPatch("upgrade_obtain_disabled"));

        // The icon is the named region of the common atlas.
        style.iconDrawable = new TextureRegionDrawable(
                atlas.findRegion(texRegion));
        style.iconOnLeft = iconOnLeft;
        style.align = a;

        return new UpgradeButton2(label, style);
    }

    public static UpgradeButton2 createDefault(final String label,
                                             final String texName, boolean iconOnLeft, float fontSize)
    {
        DistanceFieldFont f = GameApp.getInstance().getUbuntuRegularFont();
        // Black text, centered, in the Ubuntu regular font.
        return UpgradeButton2.createWithRegion(label, texName, iconOnLeft,
                fontSize, Color.BLACK, f, Align.center);
    }

    @Override
    public Tooltip toTouchHandler(Actor target)
    {
        // Only a disabled button with tooltip text set offers a tooltip; otherwise null means no
        // touch handler.
        if (isDisabled() && disabledTooltipText != null)
            return Tooltip.create(this, disabledTooltipText)
                    .withDelay(0);

        return null;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);

        // Disabled wins over pressed and pressed over normal, and a null disabled or pressed color
        // falls through to the next case, e.g. a pressed button with no pressedColor shows
        // style.color.
        if (isDisabled() && style.disabledColor != null)
        {
            applyColor(style.disabledColor);
            labelStyle.fontColor = style.disabledColor;
        } else if (isPressed() && style.pressedColor != null)
        {
            applyColor(style.pressedColor);
            labelStyle.fontColor = style.pressedColor;
        } else
        {
            applyColor(style.color);
            labelStyle.fontColor = style.color;
        }
    }

    public void setDisabledTooltipText(String disabledTooltipText)
    {
        this.disabledTooltipText = disabledTooltipText;
    }

    public final void applyColor(Color color)
    {
        // The null check covers any call made before the constructor assigns icon.
        if (this.icon != null)
            this.icon.setColor(color);
    }

    @Override
    public float getPrefHeight()
    {
        // table is still null while super(s) runs, so any size query made from the superclass
        // constructor gets 0 instead of an exception.
        if (this.table == null)
            return 0f;

        return this.table.getPrefHeight();
    }

    @Override
    public float getPrefWidth()
    {
        if (this.table == null)
            return 0f;

        return this.table.getPrefWidth();
    }

    public void setText(CharSequence text)
    {
        // Skips label.setText when the current text already equals the argument.
        if (this.label.getText().equals(text)) return;
        this.label.setText(text);
    }

    /**
     * Adds text colors, font, icon, icon side, scale and alignment to the button backgrounds
     * inherited from ButtonStyle.
     */
    public static class UpgradeButtonStyle extends Button.ButtonStyle
    {

        public Color color;
        public Color pressedColor;
        public Color disabledColor;
        public BitmapFont font;
        public Drawable iconDrawable;
        public boolean iconOnLeft;

        public float fontScale;
        public int align;

        /**
         * Takes only the normal color; pressed and disabled come from the palette, the icon sits
         * left, and alignment is centered.
         */
        public UpgradeButtonStyle(Color color)
        {
            this.color = color;
            this.font = null;
            this.pressedColor = ColorPalette.PRESSED;
            this.disabledColor = ColorPalette.DISABLED;

            this.iconDrawable = null;
            this.iconOnLeft = true;

            this.fontScale = 0;
            this.align = Align.center;
        }

        /**
         * Same defaults as the one-color constructor, but with caller-chosen pressed and disabled
         * colors.
         */
        public UpgradeButtonStyle(Color color, Color pressed, Color disabled)
        {
            this.color = color;
            this.pressedColor = pressed;
            this.disabledColor = disabled;
            this.font = null;

            this.iconDrawable = null;
            this.iconOnLeft = true;

            this.fontScale = 0;
            this.align = Align.center;
        }
    }
}
