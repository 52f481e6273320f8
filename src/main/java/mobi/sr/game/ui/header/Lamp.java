/*
 * Shows a signal lamp as three stacked images (red, yellow and disabled), each filling the widget,
 * and setState leaves exactly one of them visible. Two LampStyle sets of drawables, one for day
 * and one for night, are fixed at construction. setDayStyle and setNightStyle swap the drawables
 * of all three images without changing which one is visible, so state and daypart change
 * independently. newInstance builds both styles from atlas regions, and two setState overloads map
 * a boolean or the car logic's lamp state onto the widget's own states.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.Image;

/**
 * Lamp widget.
 *
 * @deprecated
 *
 */
@Deprecated
public class Lamp extends WidgetGroup implements IDaypartStyle {

    /**
     * State list.
     */
    public static enum LampState {
        DISABLED, RED, YELLOW
    }

    /**
     * Holds one drawable per lamp state; setStyle hands each field to its image as it is.
     */
    public static class LampStyle {

        public Drawable disabled;
        public Drawable red;
        public Drawable yellow;

    }

    private final LampStyle styleDay;
    private final LampStyle styleNight;

    private Image lampRed;
    private Image lampYellow;
    private Image lampDisabled;

    private LampState state;
    private LampStyle style;

    /**
     * Constructor lamp.
     *
     * @param dayStyle
     * @param nightStyle
     */
    public Lamp(LampStyle dayStyle, LampStyle nightStyle) {
        super();
        styleDay = dayStyle;
        styleNight = nightStyle;

        lampRed = new Image();
        lampRed.setFillParent(true);
        addActor(lampRed);
        lampYellow = new Image();
        lampYellow.setFillParent(true);
        addActor(lampYellow);
        lampDisabled = new Image();
        lampDisabled.setFillParent(true);
        addActor(lampDisabled);
        // The state is set before any drawable exists, which works because setState only toggles
        // visibility; setDayStyle then fills all three images.
        setState(LampState.DISABLED);
        setDayStyle();
    }

    /**
     * Set lamp state.
     *
     * @param lampState
     */
    public void setState(LampState lampState) {
        this.state = lampState;
        // Hiding every image first leaves exactly one visible after the switch, whatever the
        // previous state was.
        hideAll();
        switch (lampState) {
        case DISABLED:
            lampDisabled.setVisible(true);
            break;
        case RED:
            lampRed.setVisible(true);
            break;
        case YELLOW:
            lampYellow.setVisible(true);
            break;
        }
    }

    /**
     * Get lamp state.
     *
     * @return lampState
     */
    public LampState getState() {
        return state;
    }

    @Override
    public float getPrefWidth() {
        // Size follows the disabled image alone; the red and yellow images are laid out to the
        // same bounds because each one fills the widget.
        return lampDisabled.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return lampDisabled.getPrefHeight();
    }

    /**
     * Set day style.
     */
    public void setDayStyle() {
        setStyle(styleDay);
    }

    /**
     * Set night style.
     */
    public void setNightStyle() {
        setStyle(styleNight);
    }

    /**
     * Get style.
     *
     * @return style
     */
    public LampStyle getStyle() {
        return style;
    }

    /**
     * Set style.
     *
     * @param style
     */
    public void setStyle(LampStyle style) {
        // style must not be null; the current state and visibility are kept, and only the pictures
        // change.
        this.style = style;
        lampRed.setDrawable(style.red);
        lampYellow.setDrawable(style.yellow);
        lampDisabled.setDrawable(style.disabled);
    }

    /**
     * Hide all objects.
     */
    private void hideAll() {
        lampRed.setVisible(false);
        lampYellow.setVisible(false);
        lampDisabled.setVisible(false);
    }

    public void setState(boolean enable) {
        // true lights the lamp red and false turns it off; yellow can only be reached through the
        // enum overloads.
        setState(enable ? LampState.RED : LampState.DISABLED);
    }

    /**
     * Create new lamp.
     *
     * @param atlas
     * @param name
     * @return lamp
     */
    public static Lamp newInstance(TextureAtlas atlas, String name) {
        // Region names follow lamp_<daypart>_<name>_<colour>; for name "x" the day red region is
        // lamp_day_x_red and the night disabled region is lamp_night_x_disabled.
        LampStyle styleDay = new LampStyle();
        styleDay.red = new TextureRegionDrawable(atlas.findRegion("lamp_day_".concat(name).concat("_red")));
        styleDay.yellow = new TextureRegionDrawable(atlas.findRegion("lamp_day_".concat(name).concat("_yellow")));
        styleDay.disabled = new TextureRegionDrawable(
                atlas.findRegion("lamp_day_".concat(name).concat("_disabled")));
        LampStyle styleNight = new LampStyle();
        styleNight.red = new TextureRegionDrawable(atlas.findRegion("lamp_night_".concat(name).concat("_red")));
        styleNight.yellow = new TextureRegionDrawable(atlas.findRegion("lamp_night_".concat(name).concat("_yellow")));
        styleNight.disabled = new TextureRegionDrawable(
                atlas.findRegion("lamp_night_".concat(name).concat("_disabled")));
        return new Lamp(styleDay, styleNight);
    }

    /**
     * Set state.
     *
     * @param state
     */
    public void setState(mobi.sr.logic.car.LampState state) {
        // OFF maps to DISABLED, RED and YELLOW map to their namesakes, and any other constant
        // falls back to DISABLED.
        switch (state) {
        case OFF:
            setState(LampState.DISABLED);
            break;
        case RED:
            setState(LampState.RED);
            break;
        case YELLOW:
            setState(LampState.YELLOW);
            break;
        default:
            setState(LampState.DISABLED);
            break;
        }
    }
}
