/*
 * Builds round buttons for the paint screen from the Paint atlas, with one factory per icon: plus,
 * minus, rotate left, rotate right, up, down, left and right. Every factory loads the atlas, uses
 * the same region for icon and iconActive, turns off the line and the shader effect and passes
 * empty text, so the buttons differ only in their picture. Each button starts in the DISABLED
 * state. Its size is fixed at 233 by 233 because the width and height getters are overridden, and
 * its preferred size follows those getters.
 */
package mobi.sr.game.ui.menu.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

public class PaintRoundButton extends SRRoundButton {

    /**
     * Protected, so instances come from the factories below; each starts DISABLED and stays that
     * way until something else sets its state.
     */
    protected PaintRoundButton(String text, RoundButtonStyle style) {
        super(text, style);
        setState(RoundButtonState.DISABLED);
    }

    public static PaintRoundButton newInstancePlus() {
        // The atlas is looked up again on every factory call; findRegion returns null when the
        // atlas has no region with the given name.
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        // Both states use one region, so activating the button never swaps its icon.
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_plus"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_plus"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceMinus() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_minus"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_minus"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceRotateLeft() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_rotate_left"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_rotate_left"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceRotateRight() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_rotate_right"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_rotate_right"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceUp() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_up"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_up"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceDown() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_down"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_down"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceLeft() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_left"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_left"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
    }

    public static PaintRoundButton newInstanceRight() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_right"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_right"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintRoundButton("", style);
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
        // Hard-coded: whatever setSize or setBounds store, any code reading these getters sees
        // 233.
        return 233.0f;
    }

    @Override
    public float getWidth() {
        return 233.0f;
    }
}
