/*
 * Simulates a vehicle gearbox: upshift and downshift change the gear and set shiftDelay and
 * shiftProgress, and update(dt) advances both, calls the engine's cutoff and shift-finish hooks,
 * and runs queued timers. shiftDelay counts up toward shiftingSpeed, so the shift phase lasts
 * shiftingSpeed minus the delay set when the shift starts. With anti-lag and autoShift both on, an
 * upshift is not applied at once but queued as timers that a later update applies. Gear 0 is
 * neutral and downshift can go one step below it. Per-gear ratios and the main gear ratio give
 * each gear's torque factor.
 */
package mobi.briderix.racing.android;

import mobi.sr.lobby.OnlineConfig;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntFloatMap;

import java.util.ArrayList;
import java.util.Iterator;

public class Gearbox {

    public final ScreenServices vehicle;
    public final GameController engine;
    /**
     * Time already counted in the current shift phase; update adds dt until it reaches
     * shiftingSpeed.
     */
    public float shiftDelay = 0f;
    public int maxGear = 0;
    public IntFloatMap gearRatios = new IntFloatMap();
    public int gear = 0;
    /**
     * Must be open for a MANUAL upshift without anti-lag; closing it through setClutchOpen also
     * adjusts shiftProgress.
     */
    public boolean clutchOpen = false;
    public boolean shiftDone = false;
    public boolean shifting = false;
    public boolean manualShiftDone = false;
    public float shiftProgress = 0f;
    /**
     * Counts shiftProgress resets caused by closing the clutch; capped at 3 and cleared by each
     * upshift past first gear.
     */
    public int shiftCounter = 0;
    public boolean manualShift = false;
    public boolean autoShift = false;
    public float torqueA = 0f;
    public float torqueB = 0f;
    public float speed;
    public GearMode gearMode = GearMode.AUTOMAT;
    public GuardedFloat mainGear = new GuardedFloat("mainGear", 0);
    // Время переключения
    public GuardedFloat shiftingSpeed = new GuardedFloat("shiftingSpeed", 0.65f);
    /**
     * Deferred shift steps; adding and iterating synchronize on the list itself, and a non-empty
     * list blocks new shifts.
     */
    public ArrayList<Timer2> timers = new ArrayList<>();

    public Gearbox(final GameController engine, final ScreenServices vehicle) {
        this.engine = engine;
        this.vehicle = vehicle;
    }

    public void setAutoShift(boolean autoShift) {
        this.autoShift = autoShift;
    }

    public void setNeutral() {
        gear = 0;
    }

    public void setTorqueB(float b) {
        this.torqueB = b;
    }

    public void setShiftingSpeed(float value) {
        this.shiftingSpeed.setValue(value);
    }

    public void downshift() {
        // No downshift while the shift phase is running or while deferred timers are pending.
        if (isShifting() || !timers.isEmpty()) {
            return;
        }
        // Goes down to -1 at most. The delay is shiftingSpeed minus 0.2, so with the default 0.65
        // the shift phase in update lasts 0.2 s.
        if (gear > -1) {
            gear = gear - 1;
            shiftDelay = shiftingSpeed.getValue() - 0.2f;
            shiftDone = true;
            shiftProgress = 1f;
            engine.onShiftDown();
        }
    }

    public boolean upshift() {
        // Do not even consider upshift while shift is in progress
        if (isShifting() || !timers.isEmpty()) {
            return false;
        }
        // In MANUAL mode without anti-lag the clutch must be open; otherwise the engine is told
        // the shift failed.
        if (!engine.isAntilagEnabled() && (gearMode == GearMode.MANUAL) && !clutchOpen) {
            engine.onShiftFailed();
            return false;
        }
        if (gear < maxGear) {
            shifting = true;
            gear++;
            // Leaving neutral: shiftDelay equals shiftingSpeed, so the next update ends the shift
            // phase at once, while shiftProgress restarts at 0. onUpshift is not called for this
            // step.
            if (gear == 1) {
                shiftDone = false;
                shiftDelay = shiftingSpeed.getValue();
                shiftProgress = 0f;
            } else if (gear > 1) {
                shiftDone = true;
                shiftProgress = 1f;
                // Shift phase length by mode with the default 0.65: MANUAL sets a delay of 0.26,
                // leaving 0.39 s, while the other two modes start at 0 and take the full 0.65 s.
                switch (gearMode) {
                    case MANUAL:
                        shiftDelay = shiftingSpeed.getValue() * 0.4f;
                        break;
                    case SEMIAUTOMAT:
                        shiftDelay = 0;
                        break;
                    case AUTOMAT:
                        shiftDelay = 0f;
                        break;
                    default:
                        break;
                }

                if (engine.isAntilagEnabled()) {
                    shiftDelay = shiftingSpeed.getValue() * 0.4f;
                    if (autoShift) {
                        // The actual gear change is deferred to the timers processed in update()
                        gear--;
                        // Torque values shifted so the smaller one is 0 become timer thresholds.
                        // Example: torqueA -0.2 and torqueB 0.5 give shift 0.2, min 0 and max 0.7,
                        // so the first update fires a DownshiftTimer (resetting progress and
                        // setting manualShiftDone), the upshift fires at 0.2 s and the second
                        // DownshiftTimer fires at 0.7 s of accumulated dt.
                        float torqueMin = Math.min(torqueA, torqueB);
                        float torqueMax = Math.max(torqueA, torqueB);
                        float torqueShift = 0f;
                        if (torqueMin < 0) {
                            torqueShift = Math.abs(torqueMin);
                            torqueMin += torqueShift;
                            torqueMax += torqueShift;
                        }
                        synchronized (timers) {
                            timers.add(new UpshiftTimer(torqueShift));
                            timers.add(new DownshiftTimer(torqueMin));
                            timers.add(new DownshiftTimer(torqueMax));
                        }
                    } else if (manualShift) {
                        // Shortens the phase to three steps: with shiftingSpeed 0.65 and a
                        // stepsPerSecond value of 30, the delay is 0.55, leaving 0.1 s.
                        if (gearMode == GearMode.SEMIAUTOMAT || gearMode == GearMode.MANUAL) {
                            int maxGears = OnlineConfig.stepsPerSecond.getValue();
                            shiftDelay = shiftingSpeed.getValue() - 3f / maxGears;
                        }
                        shiftDone = false;
                        shiftProgress = 0f;
                        engine.onUpshift();
                        // isShiftDone reports this until update clears it on its next call.
                        manualShiftDone = true;
                    } else {
                        shiftDone = true;
                        shiftProgress = 1f;
                        engine.onUpshift();
                    }
                } else {
                    engine.onUpshift();
                }
                // Re-arms the progress resets that setClutchOpen performs when the clutch closes.
                shiftCounter = 0;
            }
            return true;
        }
        return false;
    }

    public void update(float dt) {
        // While the delay is below shiftingSpeed the shift phase continues, and handleCutoff is
        // called on each update if either differential reports psi above 0.
        if (shiftDelay < shiftingSpeed.getValue()) {
            shiftDelay += dt;
            shifting = true;
            if (engine.getFrontDifferential().getPsi() > 0 || engine.getRearDifferential().getPsi() > 0) {
                engine.handleCutoff();
            }
        } else {
            if (shifting) {
                shifting = false;
                engine.onShiftFinish();
            }
        }
        if (shiftProgress < 1f) {
            // Progress rises by 0.5 per second, so a reset from 0 reaches 1 after 2 s.
            shiftProgress += 0.5f * dt;
        }
        if (manualShiftDone) {
            // Cleared before the timers run, so a timer that fires during this call leaves it set
            // until the next update.
            manualShiftDone = false;
        }
        // Timers advance only while autoShift is set. A fired upshift timer is removed even when
        // the gear is already at maxGear, in which case nothing changes.
        if (autoShift && !timers.isEmpty()) {
            synchronized (timers) {
                Iterator<Timer2> iterator = timers.iterator();
                while (iterator.hasNext()) {
                    Timer2 timer = iterator.next();
                    if (timer.advance(dt)) {
                        iterator.remove();
                        if (timer.isReverse()) {
                            shiftProgress = 0f;
                            manualShiftDone = true;
                        } else if (timer.isUpshift()) {
                            if (gear < maxGear) {
                                gear++;
                                shiftDone = true;
                                shiftProgress = 1f;
                                shiftDelay = shiftingSpeed.getValue() * 0.4f;
                                engine.onUpshift();
                            }
                        }
                    }
                }
            }

        }
    }

    public float getShiftProgress() {
        return shiftProgress;
    }

    public int getGear() {
        return gear;
    }

    public float getSpeed() {
        return speed;
    }

    public float getCurrentGearTorque() {
        return getGearTorque(gear);
    }

    /**
     * Torque factor is the main gear times RandomUtils.sign(g) times the ratio; a gear with no
     * ratio entry gives 0.
     */
    public float getGearTorque(int g) {
        if (gearRatios.containsKey(g)) {
            int s = RandomUtils.sign(g);
            return mainGear.getValue() * s * gearRatios.get(g, 0);
        }
        return 0f;
    }

    public int getMaxGear() {
        return maxGear;
    }

    public double getShiftRemaining() {
        if (!isShiftInProgress()) {
            return 0;
        }
        // Remaining fraction is 1 - shiftProgress, for example 0.25 when progress is 0.75, and 0
        // once progress is past 1.
        return 1 - shiftProgress / 1;
    }

    public float getMainGear() {
        return mainGear.getValue();
    }

    public GearMode getGearMode() {
        return gearMode;
    }

    public boolean isShiftDone() {
        return manualShiftDone;
    }

    public boolean isClutchOpen() {
        return clutchOpen;
    }

    public boolean isShiftInProgress() {
        // True for any progress up to and including 1.
        return shiftProgress <= 1;
    }

    public boolean isNeutral() {
        return gear == 0;
    }

    public boolean isShifting() {
        return shifting;
    }

    public boolean isDisabled() {
        return false;
    }

    /**
     * Restores the initial state and drops pending timers; gear mode, ratios, main gear and
     * shiftingSpeed keep their values.
     */
    public void reset() {
        shiftDelay = 0f;
        maxGear = 0;
        gear = 0;
        clutchOpen = false;
        shiftDone = false;
        shifting = false;
        manualShiftDone = false;
        shiftProgress = 0f;
        shiftCounter = 0;
        manualShift = false;
        autoShift = false;
        torqueA = 0f;
        torqueB = 0f;
        speed = 0f;
        timers.clear();
    }

    public void setClutchOpen(boolean clutchOpen) {
        this.clutchOpen = clutchOpen;
        // Acts only when the clutch closes with no pending timers. An unfinished shift restarts
        // progress at 0, at most three times until the next upshift past first gear resets the
        // count. A finished shift jumps progress to 1 and clears shiftDone.
        if (timers.isEmpty() && !clutchOpen) {
            if (!shiftDone) {
                if (shiftCounter < 3) {
                    shiftProgress = 0f;
                    shiftCounter++;
                }
            } else {
                shiftProgress = 1f;
                shiftDone = false;
            }
        }
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTorqueA(float a) {
        this.torqueA = a;
    }

    public void setMaxGear(int maxGear) {
        this.maxGear = maxGear;
    }

    public void setGearRatios(Array<Transmission.GearPoint> ratios) {
        this.gearRatios.clear();
        // Old ratios are cleared first, so an empty array leaves every gear with torque 0.
        if (ratios.size == 0) {
            return;
        }
        for (Transmission.GearPoint point : ratios) {
            // Keyed by gear number, so a repeated gear keeps the later ratio.
            gearRatios.put(point.gear.getValue(), point.value.getValue());
        }
    }

    public void setMainGear(float mainGear) {
        this.mainGear.setValue(mainGear);
    }

    public void setGearMode(GearMode gearMode) {
        this.gearMode = gearMode;
    }

    public void resetGear() {
        gear = 0;
    }

    public void setManualShift(boolean manualShift) {
        this.manualShift = manualShift;
    }

    public static enum GearMode {
        NONE(-1),
        AUTOMAT(0),
        SEMIAUTOMAT(1),
        MANUAL(2);

        public int value;

        private GearMode(final int value) {
            this.value = value;
        }

        public static GearMode[] getAllModes() {
            return new GearMode[]{NONE, AUTOMAT, SEMIAUTOMAT, MANUAL};
        }

        public static GearMode fromValue(final int value) {
            for (final GearMode gearMode : GearMode.values()) {
                if (gearMode.getValue() == value) {
                    return gearMode;
                }
            }

            // Unknown values map to NONE instead of failing.
            return NONE;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class Timer2 {

        public float threshold;
        public float elapsed;

        public Timer2(float threshold) {
            this.threshold = threshold;
            this.elapsed = 0f;
        }

        public abstract boolean isReverse();

        public abstract boolean isUpshift();

        public boolean advance(float dt) {
            // Adds dt to elapsed and returns true once elapsed reaches the threshold, so a
            // threshold of 0 fires on the first advance.
            return (elapsed += dt) >= threshold;
        }
    }

    public static class UpshiftTimer extends Timer2 {

        public UpshiftTimer(float threshold) {
            super(threshold);
        }

        @Override
        public boolean isReverse() {
            return false;
        }

        @Override
        public boolean isUpshift() {
            return true;
        }
    }

    public static class DownshiftTimer extends Timer2 {

        public DownshiftTimer(float threshold) {
            super(threshold);
        }

        @Override
        public boolean isReverse() {
            return true;
        }

        @Override
        public boolean isUpshift() {
            return false;
        }
    }
}
