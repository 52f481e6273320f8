/*
 * Drives a layered engine sound for one car from its live rpm: an idle loop that fades as rpm
 * climbs, and up to three acceleration loops that are started, retuned or stopped depending on
 * whether rpm lies in their ranges. Each frame, update(float) lets the base class compute alpha,
 * refreshes rpm and the rpm limits from the car data, then advances a timer whose callback applies
 * volume and pitch while isPlaying is set. Car events from the global bus fire the one-shot start
 * sound, begin playback, and zero or restore the volume and pitch multipliers around slow motion.
 */
package mobi.sr.game.car.sounds;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.enums.TrackType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.Pair;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.utils.DefaultTimer;

import net.engio.mbassy.listener.Handler;

public class CarEngineSound extends CarSoundBase {

    /**
     * Wraps one SRSound and keeps the id of its single running instance, so a play or loop call
     * made while isPlaying is set returns that id instead of starting another instance; stop and
     * pause clear the flag, and resume sets it.
     */
    private static class CarSound implements Sound {

        private long id;
        private boolean isPlaying = false;

        private SRSound sound;

        public CarSound(SRSound sound) {
            this.sound = sound;
        }

        public long getId() {
            return id;
        }

        /**
         * Targets the instance started by the last play or loop; before any such call id is still
         * 0.
         */
        public void setVolume(float volume) {
            setVolume(id, volume);
        }

        public void setPitch(float pitch) {
            setPitch(id, pitch);
        }

        @Override
        public long play() {
            if (isPlaying) {
                return id;
            }

            isPlaying = true;
            id = sound.play();
            return id;
        }

        @Override
        public long play(float volume) {
            if (isPlaying) {
                return id;
            }

            isPlaying = true;
            id = sound.play(volume);
            return id;
        }

        @Override
        public long play(float volume, float pitch, float pan) {
            if (isPlaying) {
                return id;
            }

            isPlaying = true;
            id = sound.play(volume, pitch, pan);
            return id;
        }

        @Override
        public long loop() {
            if (isPlaying) {
                return id;
            }

            isPlaying = true;
            id = sound.loop();
            return id;
        }

        @Override
        public long loop(float volume) {
            if (isPlaying) {
                return id;
            }

            isPlaying = true;
            id = sound.loop(volume);
            return id;
        }

        @Override
        public long loop(float volume, float pitch, float pan) {
            if (isPlaying) {
                return id;
            }

            isPlaying = true;
            id = sound.loop(volume, pitch, pan);
            return id;
        }

        @Override
        public void stop() {
            isPlaying = false;
            sound.stop();
        }

        @Override
        public void pause() {
            isPlaying = false;
            sound.pause();
        }

        @Override
        public void resume() {
            isPlaying = true;
            sound.resume();
        }

        @Override
        public void dispose() {
            isPlaying = false;
            sound.dispose();
        }

        @Override
        public void stop(long soundId) {
            isPlaying = false;
            sound.stop(soundId);
        }

        @Override
        public void pause(long soundId) {
            isPlaying = false;
            sound.pause(soundId);
        }

        @Override
        public void resume(long soundId) {
            isPlaying = true;
            sound.resume(soundId);
        }

        @Override
        public void setLooping(long soundId, boolean looping) {
            sound.setLooping(soundId, looping);
        }

        @Override
        public void setPitch(long soundId, float pitch) {
            sound.setPitch(soundId, pitch);
        }

        @Override
        public void setVolume(long soundId, float volume) {
            sound.setVolume(soundId, volume);
        }

        @Override
        public void setPan(long soundId, float volume, float pan) {
            sound.setPan(soundId, volume, pan);
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    // Constants
    // ///////////////////////////////////////////////////////////////////////

    private final int START_SOUND = 0;
    /**
     * Indices into the constructor's soundNames list: 0 is the start sound, 1 the idle loop, and 2
     * to 4 the three acceleration loops.
     */
    private final int IDLE_SOUND = 1;
    private final int ACC1_SOUND = 2;
    private final int ACC2_SOUND = 3;
    private final int ACC3_SOUND = 4;

    private final float MIN_VOLUME = 0;
    private final float MAX_VOLUME = 1;

    private final float MIN_PITCH = 0.5f;
    private final float MAX_PITCH = 1.3f;
    private final float ANDROID_MAX_PITCH = 1.4f;

    /**
     * Starting values only; update(float) overwrites both every frame from the engine's cutOffRpm
     * and cutOffDownRpm, and getVolume and getPitch read the current values.
     */
    private int MAX_RPM = 12000;
    private int CUTOFF_DOWN_RPM = 3500;

    private final int OVERLAP = 850;

    // ///////////////////////////////////////////////////////////////////////
    // Fields
    // ///////////////////////////////////////////////////////////////////////

    private int rpm;
    private float accelerationAlpha = 0f;

    private float volumeMulti = 1f;
    private float pitchMulti = 1f;

    /**
     * Evaluated once at construction from the starting CUTOFF_DOWN_RPM, so this range stays 0 to
     * 3500 even after update(float) changes that field.
     */
    private final Pair<Integer, Integer> PHASE_IDLE_RPM = new Pair<Integer, Integer>(0, CUTOFF_DOWN_RPM);

    private final Pair<Integer, Integer> PHASE1_RPM = new Pair<Integer, Integer>(0, MAX_RPM);

    /**
     * Also fixed at construction from the starting MAX_RPM: 12000 * 5 / 3 = 20000, so the range is
     * 19150 up to but not including 20000; PHASE3_RPM is built the same way.
     */
    private final Pair<Integer, Integer> PHASE2_RPM = new Pair<Integer, Integer>(MAX_RPM * 5 / 3 - OVERLAP, MAX_RPM * 5 / 3);

    private final Pair<Integer, Integer> PHASE3_RPM = new Pair<Integer, Integer>(MAX_RPM * 5 / 3 - OVERLAP, MAX_RPM * 5 / 3);

    private boolean isInitialized = false;
    /**
     * Set by play() and cleared by stop(); the timer callback refreshes the loops only while it is
     * true.
     */
    private boolean isPlaying = false;

    private DefaultTimer timer;

    // ///////////////////////////////////////////////////////////////////////
    // Game objects
    // ///////////////////////////////////////////////////////////////////////

    private CarSound startEngine;
    private CarSound idleEngine;
    private CarSound acceleration1;
    private CarSound acceleration2;
    private CarSound acceleration3;

    // ///////////////////////////////////////////////////////////////////////
    // Constructor
    // ///////////////////////////////////////////////////////////////////////

    public CarEngineSound(CarEntity entity, Array<String> soundNames) {
        // The base receives the user car's id when there is one, otherwise the base car's base id,
        // and filters car events by it.
        super(entity.getUserCar() == null ? entity.getBaseCar()
            .getBaseId() : entity.getUserCar().getId(), entity.getId(), entity
                .getCarData());

        SRGame.getInstance().getGlobalBus().subscribe(this);

        // The listener feeds the latest rpm and the base class alpha into update(int, float); it
        // fires only as timer.act in update(float) advances the timer.
        this.timer = new DefaultTimer(0.015f);
        this.timer.setListener(new DefaultTimer.DefaultTimerListener() {

            @Override
            public void onTimerEvent(DefaultTimer timer) {
                if (isPlaying) {
                    update(rpm, alpha);
                }
            }
        });

        this.timer.start();

        // Names map by position to the index constants; names past index 4 are ignored, and a
        // shorter list leaves the later fields null, which each use checks. Paths end in .mp3 on
        // iOS and .ogg elsewhere.
        for (int i = 0; i < soundNames.size; i++) {
            String soundName = soundNames.get(i);
            SRSound sound = SRGame.getInstance().getSound(
                "sounds/car/engine/" + soundName + (SRConfig.IOS ? ".mp3" : ".ogg"));
            if (i == START_SOUND) {
                startEngine = new CarSound(sound);
            } else if (i == IDLE_SOUND) {
                idleEngine = new CarSound(sound);
            } else if (i == ACC1_SOUND) {
                acceleration1 = new CarSound(sound);
            } else if (i == ACC2_SOUND) {
                acceleration2 = new CarSound(sound);
            } else if (i == ACC3_SOUND) {
                acceleration3 = new CarSound(sound);
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    // Methods
    // ///////////////////////////////////////////////////////////////////////

    @Override
    protected void play() {
        super.play();
        isPlaying = true;
    }

    @Override
    protected void stop() {
        super.stop();

        if (idleEngine != null) {
            idleEngine.stop();
        }

        if (acceleration1 != null) {
            acceleration1.stop();
        }

        if (acceleration2 != null) {
            acceleration2.stop();
        }

        if (acceleration3 != null) {
            acceleration3.stop();
        }
        // Clearing the flag keeps the timer callback from restarting the loops on its next tick.
        isPlaying = false;
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        if (isPlaying) {
            // Rises 3 per second while accelerating and falls 1 per second otherwise, then is
            // clamped to 0..1: from 0.5, a 0.1 s frame with throttle gives 0.8, and one without
            // gives 0.4.
            accelerationAlpha += getCarData().isAccelerate() ? (deltaTime * 3) : -(deltaTime * 1.0f);
            accelerationAlpha = MathUtils.clamp(accelerationAlpha, 0, 1);

            rpm = getCarData().getRpm();
            MAX_RPM = (int) getCarData().getStaticData().getEngine().cutOffRpm;
            CUTOFF_DOWN_RPM = (int) getCarData().getStaticData().getEngine().cutOffDownRpm;
        }

        // Advancing the timer here is what makes its listener fire; without this call no loop
        // volume or pitch would be applied.
        timer.act(deltaTime);
    }

    /**
     * The idle loop is refreshed on every tick; each acceleration loop plays only while rpm lies
     * in its phase range and is stopped outside it.
     */
    private void update(int rpm, float alpha) {
        if (idleEngine != null) {
            updateIdle(rpm, idleEngine, alpha);
        }

        if (acceleration1 != null) {
            updateSound(rpm, acceleration1, PHASE1_RPM, alpha);
        }

        if (acceleration2 != null) {
            updateSound(rpm, acceleration2, PHASE2_RPM, alpha);
        }

        if (acceleration3 != null) {
            updateSound(rpm, acceleration3, PHASE3_RPM, alpha);
        }
    }

    private boolean isInRange(int curRpm, Pair<Integer, Integer> phase) {
        int from = phase.getFirst();
        int to = phase.getSecond();

        // Half-open: from is included and to is excluded, so rpm exactly at to counts as outside
        // and stops the loop.
        return curRpm >= from && curRpm < to;
    }

    private void updateIdle(int curRpm, final CarSound sound, float alphaVolume) {
        // Safe to repeat each tick: the CarSound guard starts the idle loop only once until it is
        // stopped.
        sound.loop();
        // With the idle phase 0 to 3500 the range is 3500 and MAX_VOL_OFFSET is 0, so volume = 1 -
        // rpm / 3500 for any positive rpm, clamped to 0 from 3500 up.
        float IDLE_RANGE = PHASE_IDLE_RPM.getSecond() - PHASE_IDLE_RPM.getFirst();
        float MAX_VOL_OFFSET = PHASE_IDLE_RPM.getSecond() - IDLE_RANGE;

        float volume = 1.0f;
        if (curRpm > MAX_VOL_OFFSET) {
            volume = 1.0f - ((curRpm - MAX_VOL_OFFSET) / IDLE_RANGE);
        }

        volume = volume < 0 ? 0 : volume;

        // The 0.2 power keeps the idle loud until near the top: at 1750 rpm volume is 0.5, volT
        // about 0.87, and the set volume about 1.74 times volumeMulti.
        float volT = (float) Math.pow(volume, 0.2f);

        sound.setVolume(2.0f * volT * volumeMulti);
        // Pitch runs from 0.5 at zero rpm toward 1.4 as volume falls; at volume 0.5 the tenth
        // power is about 0.001, giving about 1.399.
        sound.setPitch((0.5f + (0.9f * (1.0f - (float) Math.pow(volume, 10f)))) * pitchMulti);
    }

    private void updateSound(int curRpm, final CarSound sound, Pair<Integer, Integer> speedRange, float alphaVolume) {
        if (isInRange(curRpm, speedRange)) {
            if (!sound.isPlaying) {
                sound.loop();
            }

            sound.setVolume(getVolume(curRpm, speedRange, alphaVolume) * volumeMulti);
            sound.setPitch(getPitch(curRpm, speedRange, alphaVolume) * pitchMulti);
        } else {
            sound.stop();
        }
    }

    /**
     * Below the cutoff-down rpm, volume follows exp5Out over rpm / CUTOFF_DOWN_RPM scaled by
     * alpha^1.5, so it is 0 at zero rpm or zero alpha. Above it, exp5Out at 1 gives 1, and up to
     * 0.1 * alpha^1.5 is added linearly toward MAX_RPM: with limits 3500 and 7000, rpm 5250 and
     * alpha 1 give 1 + 1750 * 0.1 / 3500 = 1.05.
     */
    private float getVolume(int rpm, Pair<Integer, Integer> phase, float alpha) {
        float from = phase.getFirst();
        float to = phase.getSecond();
        float val = 0;

        if (rpm <= CUTOFF_DOWN_RPM) {
            val = Interpolation.exp5Out.apply(0, 1, (rpm / (float) CUTOFF_DOWN_RPM) * (float) Math.pow(alpha, 1.5f));
        } else {
            float normVol = Interpolation.exp5Out.apply(0, 1, 1);
            val = normVol + (rpm - CUTOFF_DOWN_RPM) * (0.10f * (float) Math.pow(alpha, 1.5f)) / (MAX_RPM - CUTOFF_DOWN_RPM);
        }

        return val;
    }

    /**
     * Same shape as getVolume on a 0.5 to 1.3 scale: below the cutoff-down rpm exp5Out maps rpm *
     * alpha^1.5 / CUTOFF_DOWN_RPM, and above it 1.3 grows by up to about 0.1 * alpha^2.5, reaching
     * about 1.4 at MAX_RPM with alpha 1.
     */
    private float getPitch(int rpm, Pair<Integer, Integer> phase, float alpha) {
        float from = phase.getFirst();
        float to = phase.getSecond();
        float resPitch = 0;

        if (rpm <= CUTOFF_DOWN_RPM) {
            resPitch = Interpolation.exp5Out.apply(0.5f, 1.3f, (rpm * (float) Math.pow(alpha, 1.5f)) / CUTOFF_DOWN_RPM);
        } else {
            float normPitch = Interpolation.exp5Out.apply(0.5f, 1.3f, 1);
            resPitch = normPitch + (0.100000024f * (rpm - CUTOFF_DOWN_RPM) * (float) Math.pow(alpha, 2.5f)) / (MAX_RPM - CUTOFF_DOWN_RPM);
        }

        return resPitch;
    }

    @Override
    public void initializeSounds(TrackType surface) {
        super.initializeSounds(surface);
    }

    @Override
    public boolean isInitialized() {
        return super.isInitialized();
    }

    @Override
    public void dispose() {
        // The base stops the gear, blow-off and shot sounds and releases the tire and turbo
        // players; stop() then halts the engine loops and clears isPlaying so the timer no longer
        // drives them.
        super.dispose();
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
        stop();
    }

    private void startEngine() {
        if (startEngine != null) {
            startEngine.play();
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    // Event handlers
    // ///////////////////////////////////////////////////////////////////////

    @Override
    @Handler
    public void handleCarEvent(final WorldCarEvent event) {
        super.handleCarEvent(event);

        WorldDataContainer$WorldEventProto.EventType cmd = event.getEventType();
        switch (cmd) {
        case ENGINE_START:
            // ENGINE_START only plays the one-shot start sound; the loops begin on ENGINE_STARTED
            // through play(), which the base switch also calls for that event.
            startEngine();
            break;
        case ENGINE_STARTED:
            play();
            break;
        case SLOW_MOTION_START:
            // Zero multipliers make every later update set engine volume and pitch to 0 until
            // SLOW_MOTION_END restores them to 1.
            volumeMulti = 0f;
            pitchMulti = 0f;
            break;
        case SLOW_MOTION_END:
            volumeMulti = 1f;
            pitchMulti = 1f;
            break;
        default:
            break;
        }
    }

}
