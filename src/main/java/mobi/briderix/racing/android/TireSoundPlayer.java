/*
 * Plays a looping tire sound whose volume follows a smoothed skid level. loadSound must run before
 * updateVolume, which uses the sound without a null check. play starts the loop once, at zero
 * volume, and later updateVolume calls raise it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;

public class TireSoundPlayer implements Disposable {
    public SRSound tireSound;
    public long soundId = -1;
    public boolean playing = false;

    public float volume = 0;
    public float smoothedSlip = 0;

    public void loadSound() {
        // Desktop loads the .wav file; every other platform loads .ogg.
        tireSound = SRGame.getInstance().getSound("sounds/car/tires" + (Gdx.app.getType() == Application.ApplicationType.Desktop ? ".wav" : ".ogg"));
    }

    public void updateVolume(final int wheelSkidCount, final float delta, final float controlsRadius, final boolean isANR, final boolean isTimelimit) {
        if (wheelSkidCount > 0 && !isANR) {
            // The level rises at 2 per second while a wheel skids and isANR is false, and falls at
            // 4 per second otherwise.
            smoothedSlip += delta * 2f;
        } else {
            smoothedSlip -= delta * 4f;
        }
        smoothedSlip = MathUtils.clamp(smoothedSlip, 0f, 1f);
        // The level is clamped to [0, 1] and mapped through pow2In to at most 0.6; a level of 0.5
        // gives 0.15.
        volume = Interpolation.pow2In.apply(0, .6f, smoothedSlip);
        if (isTimelimit) {
            volume = 0;
        }

        // The final volume is scaled by controlsRadius; soundId stays -1 until play has started
        // the loop.
        tireSound.setVolume(soundId, volume * controlsRadius);
    }

    @Override
    public void dispose() {
        stop();
    }

    public void play() {
        if (playing) return;
        playing = true;
        if (tireSound != null) {
            soundId = tireSound.loop(0f);
        }
    }

    public void stop() {
        playing = false;
        if (tireSound != null) {
            // Called without an id, so it stops the sound as a whole.
            tireSound.stop();
        }
    }
}
