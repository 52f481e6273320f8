/*
 * Plays three engine sounds for one vehicle: a one-shot start clip, an idle loop and a work loop,
 * with pitch and volume tuned from the car's rpm. Car events are posted to the render thread,
 * where they start the engine, mark it as started or stop it. Each update(delta) fades the idle
 * level in, reads rpm from the car state and, while stopping, winds a synthetic rpm down until
 * silence() ends playback. A CountdownTimer2 with a 0.015 interval is advanced only from update
 * and calls updateAllSounds, which sets every playing sound's pitch within 0.5–1.3 and scales idle
 * and work by the shared volume field. Static helpers build the asset paths for an engine type and
 * exhaust stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class CarSoundEffects extends TrackSoundPlayer {

    /**
     * Every buildSoundPath call reuses this one builder and clears it first; toString returns a
     * new String, so earlier results are not changed by later calls.
     */
    public static final com.badlogic.gdx.utils.StringBuilder sharedBuilder = new com.badlogic.gdx.utils.StringBuilder();
    /**
     * Keys 0, 1 and 2 are the start, idle and work slots that the constructor reads back with
     * files.get(0..2); the Boolean is passed to buildSoundPath as useOgg, where TRUE yields ".wav"
     * and FALSE yields ".mp3".
     */
    public static final IntMap<Pair<String, Boolean>> soundFiles = new IntMap<Pair<String, Boolean>>(3);

    static {
        soundFiles.put(0, new Pair<String, Boolean>("start", Boolean.FALSE));
        soundFiles.put(1, new Pair<String, Boolean>("idle", Boolean.TRUE));
        soundFiles.put(2, new Pair<String, Boolean>("work", Boolean.TRUE));
    }

    /**
     * Rpm that splits the two branches of computeWorkVolume; update overwrites it every active
     * frame with the engine's cutOffDownRpm.
     */
    public int redline = 3500;
    /**
     * Bounds that gate work-pitch updates in updateWorkSound; the constructor replaces the max
     * with the engine cutOffRpm, and the min stays at 805.
     */
    public final RpmRange.RpmRangeBuilder rpmRange = new RpmRange.RpmRangeBuilder(805, 12000);
    public int rpm;
    public boolean active = false;

    /**
     * Seconds elapsed since startEngine, advanced only while fadingIn is true.
     */
    public float fadeTime;
    public boolean fadingIn;

    public final ManagedSound startSound;
    public final ManagedSound idleSound;
    public final ManagedSound workSound;
    public final MarketEngine.EngineType profile;
    public final ExhaustPart.Kind engineStage;
    public final BlastModel carConfig;
    public final CountdownTimer2 updater;

    /**
     * Master level from 0 to 1 applied to idle and work: startEngine sets it to 0, the fade-in
     * raises it, the stop ramp lowers it and silence resets it to 1.
     */
    public float volume = 1.0f;
    public float targetVolume = 1.0f;
    public boolean engineStarted = false;
    public float rpmScale;

    /**
     * Synthetic rpm that the stop ramp in update counts down from 800; stop() resets it.
     */
    public int fadeOutRpm = 800;
    public boolean stopping = false;

    public CarSoundEffects(Vehicle vehicle, IntMap<String> files, MarketEngine.EngineType engineType, ExhaustPart.Kind stage) {

        // The sound id is the user car's id when there is a user car, otherwise the base car's id.
        super((vehicle.getUserCar() == null ? vehicle.getBaseCar().getBaseId() : vehicle.getUserCar().getId()),
                vehicle.getId(), vehicle.getCarData()
        );

        profile = engineType;
        engineStage = stage;
        rpmRange.setMax((int) vehicle.getCarData().getStaticData().getEngine().cutOffRpm);

        // The timer only fires when update(delta) advances it, and its callback does nothing while
        // active is false, so no sound is retuned before startEngine or after silence.
        updater = new CountdownTimer2(0.015f);
        updater.setListener(new CountdownTimer2.Listener2() {
            @Override
            public void onExpired(CountdownTimer2 countdown) {
                if (isActive(CarSoundEffects.this)) {
                    updateSounds(CarSoundEffects.this, getRpm(CarSoundEffects.this), CarSoundEffects.this.rpmRatio);
                }
            }
        });

        updater.start();

        this.startSound = new ManagedSound(GameApp.getInstance().getSound(files.get(0)));
        this.idleSound = new ManagedSound(GameApp.getInstance().getSound(files.get(1)));
        this.workSound = new ManagedSound(GameApp.getInstance().getSound(files.get(2)));

        // Rpm at which the work pitch reaches 1.0, because updateWorkSound uses rpm / rpmScale;
        // for example V8 with STAGE_1 gives 11000 * 1.15 = 12650.
        rpmScale = getRedlineFor(engineType, stage) * getStageMultiplier(stage);
        carConfig = vehicle.getParams().getConfig();
    }

    public static Pair<MarketEngine.EngineType, ExhaustPart.Kind> getEngineProfile(UserCar car) {

        MarketEngine engine = MarketEngine.fromContainer(car);
        ExhaustPart.Kind stage = ExhaustPart.forCar(car);

        return new Pair<>(engine.getEngineType(), stage);
    }

    public static Array<String> buildSoundPaths(MarketEngine.EngineType engineType, ExhaustPart.Kind stage) {

        // List order follows IntMap value iteration, not slot key order; use buildSoundMap when a
        // path must be found by slot.
        Array<String> paths = new Array<String>(soundFiles.size);
        for (Pair<String, Boolean> entry : soundFiles.values()) {
            boolean useOgg = entry.getSecond();
            String name = entry.getFirst();
            final String path = buildSoundPath(engineType.code, stage.code, name, useOgg);
            paths.add(path);
        }

        return paths;
    }

    public static Array<String> buildSoundPathsFor(UserCar car) {
        Pair<MarketEngine.EngineType, ExhaustPart.Kind> profile = getEngineProfile(car);
        return buildSoundPaths(profile.getFirst(), profile.getSecond());
    }

    /**
     * Keeps each slot key with its path, which is the shape the constructor expects.
     */
    public static IntMap<String> buildSoundMap(MarketEngine.EngineType engineType, ExhaustPart.Kind stage) {
        IntMap<String> files = new IntMap<String>(soundFiles.size);
        for (IntMap.Entry<Pair<String, Boolean>> entry : soundFiles.entries()) {
            boolean useOgg = entry.value.getSecond();
            String name = entry.value.getFirst();
            String path = buildSoundPath(engineType.code, stage.code, name, useOgg);
            files.put(entry.key, path);
        }
        return files;
    }

    public static IntMap<String> buildSoundMapFor(UserCar car) {
        Pair<MarketEngine.EngineType, ExhaustPart.Kind> profile = getEngineProfile(car);
        return buildSoundMap(profile.getFirst(), profile.getSecond());
    }

    /**
     * Produces "sounds/car/engines/<engineCode>/<stage>/<name>" followed by ".wav" when useOgg is
     * true and ".mp3" otherwise.
     */
    public static String buildSoundPath(String engineCode, String stage, String name, boolean useOgg) {

        sharedBuilder.clear();
        return sharedBuilder
                .append("sounds/")
                .append("car/engines/")
                .append(engineCode)
                .append("/")
                .append(stage)
                .append("/")
                .append(name).append(useOgg ? ".wav" : ".mp3")
                .toString();
    }

    /**
     * Called on the render thread for ENGINE_START. It restarts the start clip and begins both
     * loops at volume 0, so the fade in update can bring the idle level up from silence.
     */
    private void startEngine() {

        this.stopping = false;
        this.slowMotion = false;
        this.engineStarted = false;

        idleSound.stop();
        startSound.stop();
        startSound.play(1f);

        fadingIn = true;
        fadeTime = 0;
        active = true;

        volume = 0;
        idleSound.loop(0);
        workSound.loop(0);

    }

    public static boolean isActive(CarSoundEffects carSoundEffects) {
        return carSoundEffects.active;
    }

    public static int getRpm(CarSoundEffects carSoundEffects) {
        return carSoundEffects.rpm;
    }

    public static void updateSounds(CarSoundEffects carSoundEffects, int rpm, float rpmRatio) {
        carSoundEffects.updateAllSounds(rpm, rpmRatio);
    }

    /**
     * Returns a base rpm: 6000 for V4, V6, L5 and L4, 10000 for V10 and 7000 for types not listed.
     * L6 and any W12, V12 or V8 stage without its own case fall through to 9000, so V12 STOCK and
     * V8 STAGE_2 both give 9000.
     */
    public final float getRedlineFor(MarketEngine.EngineType engineType, ExhaustPart.Kind engineStage) {

        switch (engineType) {

            case V4:
            case V6:
            case L5:
            case L4:
                return 6000f;

            case L6:
                break;

            case W12:
            case V12:
                switch (engineStage) {

                    case STAGE_1:
                        return 12000f;
                }
                break;

            case V10:
                return 10000f;

            case V8:
                switch (engineStage) {

                    case STOCK:
                        return 6500f;
                    case STAGE_1:
                        return 11000f;
                    case STAGE_3:
                        return 7000f;

                }

                break;

            default:
                return 7000f;
        }
        return 9000f;
    }

    /**
     * STOCK and any other stage not listed use 1.0.
     */
    public final float getStageMultiplier(ExhaustPart.Kind engineStage) {

        switch (engineStage) {

            case STAGE_1:
                return 1.15f;
            case STAGE_2:
                return 1.2f;
            case STAGE_3:
                return 1.3f;
            default:
                return 1.0f;
        }
    }

    /**
     * At or below redline, volume follows exp5Out from 0 to 1 as (rpm / redline) * rpmRatio^1.5
     * grows; for example, redline 3500, rpm 1750 and rpmRatio 1 give exp5Out(0.5). Above redline
     * it starts from exp5Out(1) and adds up to 0.1 * rpmRatio^1.5 linearly as rpm reaches range
     * max. The caller clamps the result to 0–1.
     */
    public final float computeWorkVolume(int rpm, RpmRange range, float rpmRatio) {
        if (rpm <= redline) {
            return Interpolation.exp5Out.apply(0f, 1f, ((float) rpm / (float) redline) * (float) Math.pow(rpmRatio, 1.5));
        } else {
            float rpmPower = 1f;
            float base = Interpolation.exp5Out.apply(0f, 1f, rpmPower); //max is exp5Out.apply(0,1,1)
            float distance = (rpm - redline);
            float scale = 0.1f;
            float mod = (float) Math.pow(rpmRatio, 1.5);
            return base + (distance * scale * mod) / (range.getMax() - redline);
        }
    }

    /**
     * The range is half-open: min is included and max is excluded.
     */
    public final boolean isInRpmRange(int rpm, RpmRange rpmRange) {

        final int a = rpmRange.getMin();
        final int b = rpmRange.getMax();
        return rpm >= a && rpm < b;
    }

    /**
     * While stopping, pitch runs from 0.5 at rpm 0 to 1.0 at rpm 800. Otherwise pitch = (1 - 1000
     * / rpm) / 2 + 1, so rpm 2000 gives 1.25, 1000 gives 1.0 and 500 gives 0.5. At rpm 0 the float
     * division gives negative infinity, which the clamp turns into 0.5.
     */
    public final void updateIdleSound(int rpm, ManagedSound sound, float rpmRatio) {

        if (!sound.isPlaying()) {
            return;
        }

        final float pitch;
        if (stopping) {
            pitch = MathUtils.norm(0, 800, rpm) * 0.5f + 0.5f;
        } else {
            float REVAMP_IDLE_INTERPOLATION_BASE_RPM = 1000;
            float REVAMP_IDLE_INTERPOLATION_MAX_PITCH_RATIO = 1.0f;
            float value = REVAMP_IDLE_INTERPOLATION_MAX_PITCH_RATIO - (REVAMP_IDLE_INTERPOLATION_BASE_RPM / rpm);
            pitch = (value / 2f) + 1;
        }

        float minimumPitch = 0.5f;
        float maximumPitch = 1.3f;
        float target = MathUtils.clamp(pitch, minimumPitch, maximumPitch);

        sound.updatePitch(target);

        final float newValue = MathUtils.clamp(volume, 0, 1);
        // Slow motion mutes the sound without changing the volume field, so the level comes back
        // once slowMotion clears.
        sound.setVolume(slowMotion ? 0f : newValue);
    }

    /**
     * The timer calls this with the rpm and rpmRatio current at that tick; the stop ramp calls it
     * directly with the synthetic rpm.
     */
    public final void updateAllSounds(int rpm, float rpmRatio) {

        updateStartSound(startSound);
        updateIdleSound(rpm, idleSound, rpmRatio);
        updateWorkSound(rpm, workSound, rpmRange, rpmRatio);
    }

    /**
     * Pitch is 1 + 0.1 * rpm / max, so the start clip rises only from 1.0 to 1.1 across the rpm
     * range.
     */
    public final void updateStartSound(ManagedSound sound) {

        if (!sound.isPlaying()) {
            return;
        }
        final int rpm = this.rpm;

        float s = MathUtils.norm(0, rpmRange.getMax(), rpm) * 0.1f + 1f;
        float minimumPitch = 0.5f;
        float maximumPitch = 1.3f;
        float value = MathUtils.clamp(s, minimumPitch, maximumPitch);

        sound.updatePitch(value);
    }

    public final void updateWorkSound(int rpm, ManagedSound sound, RpmRange rpmRange, float rpmRatio) {

        if (!sound.isPlaying()) {
            return;
        }

        // Outside the rpm range the work pitch keeps its last value, while the volume below is
        // still updated.
        if (isInRpmRange(rpm, rpmRange)) {
            final float rationRpm = rpm / rpmScale;
            float minimumPitch = 0.5f;
            float maximumPitch = 1.3f;
            float target = MathUtils.clamp(rationRpm, minimumPitch, maximumPitch);

            sound.updatePitch(target);
        }

        final float volume = computeWorkVolume(rpm, rpmRange, rpmRatio) * this.volume;
        final float newValue = MathUtils.clamp(volume, 0, 1);
        sound.setVolume(slowMotion ? 0f : newValue);
    }

    /**
     * The teardown is posted to the render thread. stop and then silence leave active false before
     * the sounds are disposed, so a later update returns before touching them.
     */
    @Override
    public void dispose() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                stop();
                silence();
                startSound.dispose();
                idleSound.dispose();
                workSound.dispose();
                CarSoundEffects.super.dispose();
            }
        });
    }

    @Override
    public void initialize(SurfaceType g) {
        super.initialize(g);

    }

    @Override
    @Handler
    public void handleCarEvent(CarWorldEvent event) {
        // Only events for this car are handled, and the base handler sees each one before the
        // sound reacts.
        if (matchesCar(event)) {
            super.handleCarEvent(event);
            switch (event.getEventType()) {
                case ENGINE_START:
                    // Posting keeps the sound calls on the render thread, where update also runs.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            startEngine();
                        }
                    });
                    return;
                case ENGINE_STARTED:
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            play();
                            engineStarted = true;
                        }
                    });
                    return;
                case ENGINE_STOP:
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            stop();
                        }
                    });
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return super.isInitialized();
    }

    @Override
    public void play() {
        super.play();
    }

    /**
     * Arms the stop ramp: update counts fadeOutRpm down from 800 and fades the volume with it.
     */
    @Override
    public void stop() {
        super.stop();
        fadeOutRpm = 800;
        targetVolume = 1.0f;
        this.stopping = true;
    }

    @Override
    public void update(float delta) {

        if (!active) {
            return;
        }

        super.update(delta);

        // Volume stays at 0 for the first half of profile.displacement seconds, then rises
        // linearly to 1; with a displacement of 2, the volume is 0.5 at 1.5 s. Only the idle sound
        // is set directly here, and the work sound picks up volume through updateWorkSound.
        if (fadingIn) {
            fadeTime += delta;
            final float fo = profile.displacement;
            if (fadeTime >= fo) {
                fadingIn = false;
                volume = 1;
            } else if (fadeTime >= fo * 0.5f) {
                float f = fadeTime;
                volume = MathUtils.clamp(MathUtils.norm(fo * 0.5f, fo, f), 0, 1);

                idleSound.setVolume(volume);
            }
        }

        rpm = (int) getCarState().getRpm();

        // fadeOutRpm drops by 800 * delta each frame and is truncated to an int, so the ramp takes
        // about one second. Volume maps rpm 10..400 onto 0..1, so 205 gives 0.5.
        if (stopping) {

            float col = 800;
            float value = fadeOutRpm - col * delta;

            fadeOutRpm = (int) value;

            rpm = (int) value;

            final float start = 10;
            final float end = 400;
            float target = MathUtils.clamp(MathUtils.norm(start, end, (int) value), 0, 1);
            volume = targetVolume = target;

            updateAllSounds(rpm, rpmRatio);
            startSound.setVolume(targetVolume);
            idleSound.setVolume(targetVolume);
            workSound.setVolume(0f);

            // Once the ramp ends, the sounds go silent and the redline refresh and timer tick are
            // skipped.
            if (fadeOutRpm < 10 || targetVolume == 0) {
                rpm = 0;
                silence();
                return;
            }

        }
        redline = (int) getCarState().getStaticData().getEngine().cutOffDownRpm;

        updater.update(delta);
    }

    /**
     * Stops all three sounds and clears active, so update and the timer callback do nothing until
     * the next startEngine.
     */
    public final void silence() {
        startSound.stop();
        idleSound.stop();
        workSound.stop();
        active = false;
        stopping = false;
        slowMotion = false;
        volume = 1;
    }
}
