/*
 * Two-state toggle drawn with a single stretched background image whose drawable comes from the
 * style, chosen by state, disabled flag and the click listener's pressed look. An enabled click
 * plays a sound and flips the state with an event. setState fires a pooled ChangeEvent after
 * storing the new state and restores the old one if a listener cancels it. updateDrawable runs on
 * every draw, so state, style and disabled changes appear on the next frame without a refresh
 * call.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class SwitchButton extends Container implements Disableable {

    public enum SwitchButtonState {
        ON, OFF
    }

    /**
     * Any drawable may be null: a missing disabled one falls back to the up drawable, and a
     * missing down one shows the up drawable while pressed.
     */
    public static class SwitchButtonStyle {

        /** Optional. */
        public Drawable onUp = null, onDown = null, onDisabled = null;
        public Drawable offUp = null, offDown = null, offDisabled = null;
    }

    private SwitchButtonStyle style; //Style
    private ClickListener clickListener; //Listener
    private Image background = new Image(); //Children
    private SwitchButtonState state; //Properties
    private boolean isDisabled; //Misc
    /**
     * Event flag used by the single-argument setState; the constructor sets it false.
     */
    private boolean programmaticChangeEvent; //Misc
    /**
     * May be null, so every use checks it before playing.
     */
    private Sound soundClick;

    /**
     * addListeners must come before updateDrawable, which reads clickListener when the button is
     * enabled.
     */
    protected SwitchButton(SwitchButtonStyle style) {
        background.setFillParent(true);
        background.setScaling(Scaling.stretch);
        background.setMinPref(true);
        addActor(background);

        this.style = style;

        state = SwitchButtonState.OFF;

        isDisabled = false;
        programmaticChangeEvent = false;

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        addListeners();
        updateDrawable();
    }

    private void addListeners() {
        addListener(clickListener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A disabled button ignores the click with no sound and no state change.
                super.clicked(event, x, y);

                if (isDisabled) {
                    return;
                }

                if (state == SwitchButtonState.ON) {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    // Passing true fires a ChangeEvent, so listeners see user toggles and can
                    // cancel them.
                    setState(SwitchButtonState.OFF, true);
                } else if (state == SwitchButtonState.OFF) {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    setState(SwitchButtonState.ON, true);
                }
            }
        });
    }

    /**
     * Builds the style from six regions of the common atlas; the button starts OFF and enabled.
     */
    public static SwitchButton newInstance() {
        TextureAtlas atlasCommon =
                SRGame.getInstance().getAtlasCommon();
        SwitchButtonStyle style = new SwitchButtonStyle();
        style.onUp = new TextureRegionDrawable(
                atlasCommon.findRegion("switch_button_on_up"));
        style.onDown =
                new TextureRegionDrawable(
                        atlasCommon.findRegion("switch_button_on_down"));
        style.onDisabled =
                new TextureRegionDrawable(
                        atlasCommon.findRegion("switch_button_on_disabled"));
        style.offUp =
                new TextureRegionDrawable(
                        atlasCommon.findRegion("switch_button_off_up"));
        style.offDown =
                new TextureRegionDrawable(
                        atlasCommon.findRegion("switch_button_off_down"));
        style.offDisabled =
                new TextureRegionDrawable(
                        atlasCommon.findRegion("switch_button_off_disabled"));
        return new SwitchButton(style);
    }

    private void updateDrawable() {
        SwitchButtonStyle style = this.style;
        SwitchButtonState state = this.state;

        if (style != null) {
            if (state == SwitchButtonState.ON) {
                // The disabled drawable is used only if it is set; otherwise the up drawable is
                // shown, never the down one.
                if (this.isDisabled && style.onDisabled != null) {
                    background.setDrawable(style.onDisabled);
                } else {
                    if (!this.isDisabled && clickListener.isVisualPressed()
                            && style.onDown != null) {
                        background.setDrawable(style.onDown);
                    } else {
                        background.setDrawable(style.onUp);
                    }
                }
            } else if (state == SwitchButtonState.OFF) {
                if (this.isDisabled && style.offDisabled != null) {
                    background.setDrawable(style.offDisabled);
                } else {
                    if (!this.isDisabled && clickListener.isVisualPressed()
                            && style.offDown != null) {
                        background.setDrawable(style.offDown);
                    } else {
                        background.setDrawable(style.offUp);
                    }
                }
            } else {
                background.setEmpty();
            }
        } else {
            background.setEmpty();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Validation runs first, then the drawable is picked on every frame so it follows the
        // pressed state and any state change.
        validate();
        updateDrawable();
        super.draw(batch, parentAlpha);
    }


    public SwitchButtonStyle getStyle() {
        return style;
    }

    public void setStyle(SwitchButtonStyle style) {
        // Takes effect at the next draw.
        this.style = style;
    }

    public boolean isSwitched() {
        return state == SwitchButtonState.ON;
    }

    /**
     * Goes through the single-argument setState, so it fires an event only when
     * programmaticChangeEvent is true.
     */
    public void setSwitched(boolean isSwitched) {
        setState(isSwitched ? SwitchButtonState.ON : SwitchButtonState.OFF);
    }

    @Override
    public float getPrefWidth() {
        // Follows whichever drawable the last updateDrawable picked, so the ON and OFF art may
        // give different sizes.
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    public SwitchButtonState getState() {
        return state;
    }

    public void setState(SwitchButtonState state) {
        setState(state, programmaticChangeEvent);
    }

    public void setState(SwitchButtonState state, boolean fireEvent) {
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }

        // Setting the current state again does nothing and fires nothing.
        if (this.state != state) {
            SwitchButtonState previousState = this.state;
            this.state = state;
            if (fireEvent) {
                ChangeListener.ChangeEvent event = Pools.obtain(ChangeListener.ChangeEvent.class);
                try {
                    // The new state is already stored while listeners run; fire returns true when
                    // a listener cancels the event, and the previous state is restored.
                    if (fire(event)) {
                        this.state = previousState;
                    }
                } finally {
                    // Freeing in finally returns the event to the pool even if a listener throws.
                    Pools.free(event);
                }
            }
        }
    }

    @Override
    public boolean isDisabled() {
        return isDisabled;
    }

    @Override
    public void setDisabled(boolean disable) {
        // Only the flag changes; clicks are ignored from now on and the disabled drawable appears
        // at the next draw.
        this.isDisabled = disable;
    }
}
