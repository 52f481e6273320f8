/*
 * Runs one nitro burst: a looping sound whose pitch follows a simulated rpm. The rpm climbs from
 * 150 by 25 per tick up to the car's range limit, then falls back, and the burst ends at 150.
 * Calls go load, start, update on each frame, then stop, which update also triggers by itself.
 * Each tick writes throttle, lock, scale and force values into the shared ListEvent and passes it
 * to the listener; the visual effect plays only when checkNitro accepts the car.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Null;

public class NitroEffect implements Disposable {
    @Null
    public VolumeSoundWrapper startSound;
    public final InterpolatedPlayer effect;
    public VolumeSoundWrapper loopSound;
    public final NitroEffect.Listener2 listener;
    public float timer;
    public ListEvent state;
    public BlastModel car;
    public Callbacks onEnd;
    public float decayRate;
    public int redline;
    public int rpm;
    public int step;
    public long loopId;
    public boolean nitroReady;
    public boolean playing;
    public boolean soundPlayed;
    public boolean warm;

    public NitroEffect(NitroEffect.Listener2 listener) {
        effect = new InterpolatedPlayer();
        effect.start();
        this.listener = listener;
    }

    /**
     * Latches: once pressure reaches 40 it stays true until start clears it.
     */
    public final void updateWarm(float p) {
       if (warm) return;
       warm = p >= 40 ? true : false;
    }

    public void load(RestrictedAssetManager assets, UserCar userCar) {
        if (startSound == null) {
            startSound = assets.get("sounds/nitro_start.mp3", VolumeSoundWrapper.class);
        }
        loopSound = assets.get(CarSoundEffects.buildSoundMapFor(userCar).get(2),
                VolumeSoundWrapper.class);
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void dispose() {
        effect.dispose();
    }

    /**
     * Returns true, which skips the tick, only while the accumulated time is below one millionth
     * of a second. A normal frame such as delta 0.016 resets the timer and lets the tick run.
     */
    public final boolean tickTimer(float delta) {
        timer += delta;
        if (timer < 0.000001f) {
            return true;
        }
        timer = 0;
        return false;
    }

    public boolean checkNitro(BlastModel car) {
        final boolean flashReady = car.hasFlash &&
                !car.isWaveEnabled &&
                car.hasShield &&
                car.hasRecoil;
        final boolean waveReady = car.isWaveEnabled && (car.hasBlast || car.hasBurst);
        return flashReady || waveReady;
    }

    public final void playStart() {
        startSound.play();
        soundPlayed = true;
    }

    /**
     * Needs load to have set loopSound. Resets all per-run state, so a second start begins again
     * at rpm 150 and can replay the start sound.
     */
    public void start(BlastModel car, float decay, ListEvent state, Callbacks onEnd) {
        loopId = loopSound.loop();
        this.state = state;
        this.onEnd = onEnd;
        this.car = car;
        decayRate = decay;
        warm = false;
        playing = true;
        rpm = 150;
        step = 25;
        timer = 0;
        redline = (int) car.rangeLimit.getValue();
        nitroReady = checkNitro(car);
        soundPlayed = false;
        if (nitroReady) {
            effect.play();
        } else {
            effect.stop();
        }

    }

    /**
     * Maps rpm linearly from 800..10000 onto 0..1, adds 0.5 and clamps to 0.5..1.5. For example,
     * rpm 5400 gives pitch 1.0, and rpm 150 clamps to 0.5.
     */
    public final void applyPitch() {
        final float min = 800;
        final float max = 10000;
        float k = MathUtils.norm(min, max, rpm);
        k += 0.5f;
        final float pitch = MathUtils.clamp(k, 0.5f, 1.5f);
        loopSound.setPitch(loopId, pitch);
    }

    public void stop() {
        // Guarded by playing, so repeated calls stop the sounds and invoke onEnd only once.
        if (playing) {
            playing = false;
            loopSound.stop();
            effect.stop();
            startSound.stop();
            if (state != null) {
                state.reset();
                listener.onUpdate(state);
            }
            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }

    public void update(float delta) {
        if (!playing) {
            return;
        }
        if (nitroReady) {
            effect.update(delta, rpm, redline);
        }
        if (tickTimer(delta)) {
            return;
        }
        // Trace with redline 200: rpm goes 175, then 200 (step turns to -25), then 175 and 150,
        // and the next tick stops.
        if (step < 0 && rpm <= 150) {
            stop();
            return;
        }
        applyPitch();
        rpm += step;
        if (rpm >= redline) {
            rpm = redline;
            step *= -1;
        } else if (rpm <= 150) {
            rpm = 150;
        }
        state.locked = step > 0;
        state.throttle = rpm;
        // Scale drains only on rising ticks, while the car's vent is active at this rpm and scale
        // is still positive. Math.max keeps the drained amount from going negative, and the start
        // sound plays once per run.
        if (state.locked && car.isVentActive(rpm) && state.scale > 0) {
            if (!soundPlayed) {
                playStart();
            }
            state.scale -= Math.max(0, state.maxValue * delta);
            state.enabled = true;
        } else {
            state.enabled = false;
        }
        final float p = car.computeTotalPressure(rpm);
        updateWarm(p);
        state.setSteering(p);
        // Once warm, longitudinal force is zeroed. Lateral force is computed from the value just
        // stored, so the two setters must stay in this order.
        float g = warm ? 0 : car.computePressure(rpm, p);
        state.setLongitudinalG(g);
        state.setLateralG(
                car.computeImpulse(rpm, state.longitudinalG)
        );
        listener.onUpdate(state);
    }

    public interface Listener2 {
        void onUpdate(ListEvent state);
    }
}
