/*
 * A shift light built from two stacked images: an unlit lamp that is always shown and sets the
 * size, and a light layer on top. setState stores the state and gives the light layer the red,
 * green or yellow drawable, or clears it for OFF so that only the unlit lamp shows.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class ShiftLamp extends Container {

    public enum ShiftLampState {

        OFF,

        RED,

        GREEN,

        YELLOW;

    }

    private Image lamp;
    private EffectImage light;
    private Drawable lightRed;
    private Drawable lightGreen;
    private Drawable lightYellow;

    private ShiftLampState state;

    /**
     * Both images fill the container; the light is added after the lamp, so it draws over it.
     */
    public ShiftLamp() {
        super();

        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        lamp = new Image();
        lamp.setFillParent(true);
        lamp.setRegion(atlas.findRegion("control_panel_shift_lamp_off2"));

        addActor(lamp);

        lightRed = new TextureRegionDrawable(atlas.findRegion("control_panel_shift_lamp_red2"));
        lightGreen = new TextureRegionDrawable(atlas.findRegion("control_panel_shift_lamp_green2"));
        lightYellow = new TextureRegionDrawable(atlas.findRegion("control_panel_shift_lamp_yellow2"));

        light = new EffectImage();
        light.setFillParent(true);

        addActor(light);

        // The light has no drawable yet, which already matches OFF without a call to setState.
        state = ShiftLampState.OFF;

        pack();
    }

    public static ShiftLamp newInstance() {
        return new ShiftLamp();
    }

    @Override
    public float getPrefWidth() {
        return lamp.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return lamp.getPrefHeight();
    }

    public ShiftLampState getState() {
        return state;
    }

    public void setState(ShiftLampState state) {
        // Rejecting null keeps state non-null for getState.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }

        this.state = state;

        if (state == ShiftLampState.GREEN) {
            light.setDrawable(lightGreen);
        } else if (state == ShiftLampState.RED) {
            light.setDrawable(lightRed);
        } else if (state == ShiftLampState.YELLOW) {
            light.setDrawable(lightYellow);
        } else {
            // Reached only for OFF, which clears the light layer.
            light.setEmpty();
        }
    }
}
