package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

/**
 * Runs the ECU dyno test on the car on the stand. start starts the engine; once the engine reports
 * started, the car's combustion model is switched on and full throttle sweeps the rpm from the
 * start rpm up to the cut-off (the car's rpm limit less 600, the top of the combustion model). Each
 * update hands a Sample to the screen; the run ends with onFinished(true) at the cut-off, or with
 * onFinished(false) when it is stopped.
 */
public class DynoRunner {

    /** The cut-off lies this far below the car's rpm limit (the engine's reset rpm). */
    public static final float CUT_OFF_MARGIN = 600f;

    /**
     * One step of the run: the tachometer rpm and the step time (engine animation), the progress
     * of the sweep 0..1, whether the engine detonates, and the latest misfire/detonation counts per
     * cylinder.
     */
    public static class Sample {
        public float rpm;
        public float time;
        public float progress;
        public boolean active;
        public EcuTestData.CylinderError[] entries = new EcuTestData.CylinderError[0];
    }

    public final Sample sample = new Sample();
    public Vehicle car;
    public MarketEngine.EngineType engineType;
    public Callbacks.ValueCallback<Boolean> onFinished;
    public Callbacks.ValueCallback<Sample> onSample;

    public boolean running;
    public boolean engineStarted;
    /** True while the car's combustion model records (between startEcuTest and stopEcuTest). */
    public boolean testing;
    public int startRpm;

    public void attach(Vehicle car) {
        this.car = car;
    }

    public void setEngineType(MarketEngine.EngineType engineType) {
        this.engineType = engineType;
    }

    public void setOnFinished(Callbacks.ValueCallback<Boolean> onFinished) {
        this.onFinished = onFinished;
    }

    public void setOnSample(Callbacks.ValueCallback<Sample> onSample) {
        this.onSample = onSample;
    }

    public void setEngineStarted(boolean engineStarted) {
        this.engineStarted = engineStarted;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * The engine is started here; the sweep begins on the first update after it reports started.
     */
    public void start(int startRpm) {
        this.startRpm = startRpm;
        this.running = true;
        this.testing = false;
        sample.progress = 0f;
        if (car != null && car.getControls() != null) {
            car.getControls().startEngine();
        }
    }

    public void update(float delta) {
        if (!running || !engineStarted || car == null || car.getCarState() == null) {
            return;
        }

        CarControls controls = car.getControls();
        if (!testing) {
            testing = true;
            controls.startEcuTest();
            controls.accelerate(1f);
        }

        CarStateView state = car.getCarState();
        float cutOff = car.getCar().getConfig().rangeLimit.getValue() - CUT_OFF_MARGIN;
        float rpm = state.getRpm();

        sample.rpm = rpm;
        sample.time = delta;
        sample.progress = cutOff > startRpm ? MathUtils.clamp((rpm - startRpm) / (cutOff - startRpm), 0f, 1f) : 1f;
        sample.active = state.getDetonationCount() > 0;
        copyCylinders(state.getEcuState());
        if (onSample != null) {
            onSample.invoke(sample);
        }

        if (rpm >= cutOff) {
            finish(true);
        }
    }

    /**
     * Stops a running test; the listener gets false.
     */
    public void stop() {
        if (running) {
            finish(false);
        }
    }

    public final void finish(boolean done) {
        running = false;
        if (car != null && car.getControls() != null) {
            car.getControls().accelerate(0f);
            if (testing) {
                car.getControls().stopEcuTest();
            }
        }
        testing = false;
        if (onFinished != null) {
            onFinished.invoke(done);
        }
    }

    /**
     * Copies the latest per-cylinder counts, at most one per piston (or rotor) the engine layout
     * shows.
     */
    public final void copyCylinders(EcuTestData ecu) {
        int count = ecu.cylinderErrors.length;
        if (engineType != null) {
            count = Math.min(count, engineType.firingOrder.length);
        }
        if (sample.entries.length != count) {
            sample.entries = new EcuTestData.CylinderError[count];
        }
        for (int i = 0; i < count; i++) {
            if (sample.entries[i] == null) {
                sample.entries[i] = new EcuTestData.CylinderError();
            }
            EcuTestData.CylinderError source = ecu.cylinderErrors[i];
            if (source != null) {
                sample.entries[i].copyFrom(source);
            }
        }
    }
}
