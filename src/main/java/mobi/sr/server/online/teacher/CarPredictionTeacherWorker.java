/*
 * Trains a car-state prediction network on a background thread from pairs of race snapshots.
 * Snapshots arrive through put into a bounded queue. The worker thread launched by start takes
 * them two at a time, passes each pair to teachPositions, and writes the network to a file after
 * each pair. For each pair, the consecutive car states of the second snapshot become a reference
 * set of encoded inputs and state-change targets. The consecutive states of the first snapshot are
 * then fed one by one to a Trainer together with that reference set. The network is read from the
 * file on each start, or built fresh when the file is missing or unreadable, so saved training
 * carries over across restarts.
 */
package mobi.sr.server.online.teacher;

import com.badlogic.gdx.math.MathUtils;

import com.google.common.io.Files;

import engine.core.ml.network.Trainer;
import engine.core.ml.network.Trainer.Settings;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.Neuron.ActivationType;
import engine.core.data.track.prediction.Encoder;
import engine.core.data.snapshot.Snapshot;
import engine.core.data.snapshot.info.TrackInfo;
import engine.core.logic.race.car.state.CarState;

import engine.core.data.track.Track;
import engine.core.data.track.prediction.FeatureVector;
import engine.core.data.track.prediction.DeltaVector;
import engine.core.data.track.prediction.PositionDelta;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import mobi.sr.lobby.OnlineConfig;
import mobi.sr.server.online.sentry.SentryController;

public class CarPredictionTeacherWorker {

    /**
     * Tuning values that teach reads each time it builds its Settings. teachPositions uses
     * literals with the same defaults, so changing these fields does not affect the training that
     * run performs.
     */
    public static float ITERATION = 1_000;
    public static float LEARNING_SPEED = 0.01f;
    public static float MOMENTUM = 0.1f;

    /**
     * A relative path, resolved against the process working directory. loadNetwork reads this
     * file, and save overwrites it after every pair in run.
     */
    private static final String NEURON_NETWORK_FILE_NAME = "nn-all-gears.proto";

    /**
     * Set by loadNetwork on the thread that calls start, before the worker thread is started, so
     * the worker sees it. teachPositions hands it to a new Trainer for each pair, and run then
     * saves it.
     */
    private NeuralNetwork network;
    /**
     * Written by start and stop on the callers' threads and read by the loop in run before each
     * pair. Being volatile makes a write visible to the worker.
     */
    private volatile boolean started;
    /**
     * Kept so that a later start can interrupt and join the previous worker before launching a new
     * one.
     */
    private Thread teacherThread;
    /**
     * Counts the snapshot pairs the worker has taken since the last start. The count is raised
     * before the pair is taught, so pairs skipped for missing track info are counted too.
     */
    private int trainingSetsCounter;

    /**
     * Holds at most 20 snapshots. put blocks while the queue is full, and run blocks in take while
     * it is empty, so a slow trainer throttles the producer instead of losing snapshots.
     */
    private BlockingQueue<Snapshot> snapshotsQueue = new LinkedBlockingQueue<>(20);

    /**
     * Builds a new list that keeps, in order, every state hasCondition accepts. Because
     * hasCondition returns true for any state, the result holds the same states as the source.
     */
    private List<CarState> filter(List<CarState> source) {
        return source.stream()
                .filter(this::hasCondition)
                .collect(Collectors.toList());
    }

    /**
     * Returns the network parsed from the file. It returns null when the file does not exist, or
     * when reading throws an IOException; that exception is reported to SentryController and not
     * rethrown.
     */
    public static NeuralNetwork load(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            try {
                return NeuralNetwork.fromBytes(Files.asByteSource(new File(fileName)).read());
            } catch (IOException e) {
                SentryController.exception(e);
            }
        }
        return null;
    }

    /**
     * When load gives null, builds a fresh network with 112 inputs, two hidden layers of 8 tanh
     * units and 8 tanh outputs. The eight outputs are the indexes 0 to 7 that teachPositions reads
     * back from the trainer.
     */
    private void loadNetwork() {
        network = load(NEURON_NETWORK_FILE_NAME);

        if (network == null) {
            network = new NeuralNetwork();
            network.setInputs(new double[112]);
            network.addLayer(8, ActivationType.HYPERBOLIC_TANGENT);
            network.addLayer(8, ActivationType.HYPERBOLIC_TANGENT);
            network.setOutputs(new double[8]);
            network.setOutputActivation(ActivationType.HYPERBOLIC_TANGENT);
        }
    }

    /**
     * Serialises the network through its protobuf form and overwrites the file. A write failure is
     * reported to SentryController and the in-memory network is left as it was, so the save after
     * the next pair tries again.
     */
    public static void save(NeuralNetwork network, String fileName) {
        try {
            Files.write(network.toProto().toByteArray(), new File(fileName));
        } catch (IOException e) {
            SentryController.exception(e);
        }
    }

    /**
     * Builds a reference set from the consecutive car states of nextSnap, then trains on each
     * consecutive pair from prevSnap against that set. It logs the trainer error after the first
     * and after the last pair. Targets are the seven-field DeltaVector without position; run calls
     * teachPositions instead of this method.
     */
    private void teach(Snapshot prevSnap, Snapshot nextSnap) {
        NeuralNetwork neuralNetwork = network;
        Settings settings = new Settings();
        settings.setLearningRate(LEARNING_SPEED);
        settings.setMomentum(MOMENTUM);
        // 10e-27 equals 1e-26.
        settings.setMaxError(10e-27);
        settings.setMaxIterations(ITERATION);

        Trainer trainer = new Trainer(neuralNetwork, settings);
        trainer.setActivation(ActivationType.HYPERBOLIC_TANGENT);

        // Both state lists are read in order and paired by index, state i with state i + 1, so the
        // list order is the time order that the deltas rely on.
        List<CarState> prevState = filter(prevSnap.getCarStates());

        Track prevTrack = prevSnap.getRace().getTrack();

        List<CarState> nextState = filter(nextSnap.getCarStates());
        Track nextTrack = nextSnap.getRace().getTrack();

        // The capacity is an upper bound: n states give at most n - 1 pairs, and skipped pairs add
        // nothing.
        List<double[]> inputData = new ArrayList<>(nextState.size());

        List<double[]> targetData = new ArrayList<>(nextState.size());

        // The double cast makes both divisions floating point, whatever the config types are. For
        // example, take subSteps 2, stepsPerSecond 60 and a drift time of 1. driftDecay is then 2
        // / 60 / 1, about 0.033, so a coefficient at 1 reaches 0 after about 30 decayed states.
        // brakeDecay uses 2 in place of the drift time, which gives about 0.017 and about 60
        // states.
        double driftDecay = (double) OnlineConfig.subSteps / OnlineConfig.stepsPerSecond.getValue() / nextTrack.params.getDriftTime();
        double brakeDecay = (double) OnlineConfig.subSteps / OnlineConfig.stepsPerSecond.getValue() / 2;

        // Each coefficient jumps to 1 when its trigger appears and then decays to 0 step by step
        double driftKoef = 0.0;
        double brakeKoef = 0.0;
        boolean hasBrake = false;

        // The second snapshot gives the reference training set
        for (int i = 0; i < nextState.size() - 1; i++) {
            CarState prev = nextState.get(i);
            CarState next = nextState.get(i + 1);
            // Pairs where a car in raceState 1 has finished or stopped in the next state are left
            // out of the reference set. The continue comes before the coefficient updates, so a
            // skipped pair also leaves driftKoef, brakeKoef and hasBrake unchanged.
            if (prev.raceState == 1 && (next.finished || next.stopped)) {
                continue;
            }

            // Latched once set by braking or by a raceState change from 0 to 1. It clears only
            // after brakeKoef has decayed to 0.
            hasBrake = hasBrake || prev.braking || (prev.raceState == 0 && next.raceState == 1);
            // While drifting persists, the coefficient steps down from 1. Once it is clamped to 0,
            // it jumps back to 1 on the next drifting state; with a decay of 0.25 it runs 1, 0.75,
            // 0.5, 0.25, 0, 1. Any state without drifting resets it to 0 at once.
            if (prev.drifting) {
                if (driftKoef == 0.0) {
                    driftKoef = 1.0;
                } else {
                    driftKoef = MathUtils.clamp(driftKoef - driftDecay, 0.0, 1.0);
                }
            } else {
                driftKoef = 0.0;
            }
            // With a decay of 0.5, a single trigger gives 1, 0.5, 0, and the latch clears on
            // reaching 0. If braking continues, the OR above sets the latch again, so the value
            // restarts at 1 on the state after it reached 0.
            if (hasBrake) {
                if (brakeKoef == 0.0) {
                    brakeKoef = 1.0;
                } else {
                    brakeKoef = MathUtils.clamp(brakeKoef - brakeDecay, 0.0, 1.0);
                }
                hasBrake = brakeKoef != 0.0;
            }

            // The feature vector is built from the earlier state of the pair only. The brake
            // coefficient set here is the value just updated for this pair.
            FeatureVector input = new FeatureVector();
            input.setClutchPressed(prev.clutchPressed ? 1.0 : 0.0);
            input.setShifting(prev.shiftingUp || prev.shiftingDown ? 1.0 : 0.0);
            // Slip counts only while the car is on the ground: a rear wheel slipping in the air
            // gives 0.
            input.setWheelSlip((prev.frontWheelSlipping || prev.rearWheelSlipping) && prev.onGround ? 1.0 : 0.0);
            input.setVelocityX(prev.velocityX);
            input.setVelocityY(prev.velocityY);
            input.setAngle(prev.angle);
            input.setAngularVelocity(prev.angularVelocity);
            input.setSpeed(prev.speed);
            input.setRpm(prev.rpm);
            input.setWheelAngularVelocity(prev.wheelAngularVelocity);
            input.setThrottle(prev.throttle);
            input.setGear(prev.gear);
            input.setTorque(prev.torque);
            input.setBraking(prev.braking ? 1.0 : 0.0);
            input.setDrifting(prev.drifting ? 1.0 : 0.0);
            input.setBrakeKoef(brakeKoef);
            input.setNitroActive(prev.nitroActive ? 1.0 : 0.0);
            input.setTime(prev.time);

            // Reference inputs are tied to the track of the snapshot their states came from, here
            // nextSnap.
            FeatureVector newFeature = input.withTrack(nextTrack);
            FeatureVector encodedInput = new Encoder<>(newFeature).encode();

            double[] encodedVector = encodedInput.toArray();

            DeltaVector delta = new DeltaVector();
            // Targets are changes between consecutive states, not absolute values: a speed of 10
            // followed by 12 gives 2.
            delta.setSpeed(next.speed - prev.speed);

            delta.setRpm(next.rpm - prev.rpm);
            delta.setVelocityX(next.velocityX - prev.velocityX);
            delta.setVelocityY(next.velocityY - prev.velocityY);
            delta.setAngle(next.angle - prev.angle);
            delta.setAngularVelocity(next.angularVelocity - prev.angularVelocity);
            delta.setWheelAngularVelocity(next.wheelAngularVelocity - prev.wheelAngularVelocity);

            @SuppressWarnings("rawtypes")
            Encoder encoder = new Encoder(delta);

            @SuppressWarnings("unchecked")
            DeltaVector encodedDelta = (DeltaVector) encoder.encode();

            double[] targetVector = encodedDelta.toArray();
            // Inputs and targets are appended together, so index k of inputData and index k of
            // targetData describe the same pair.
            inputData.add(encodedVector);

            targetData.add(targetVector);
        }

        double firstError = 0;
        double lastError = 0;

        boolean trainingHasBrake = false;

        // Train on the consecutive states of the first snapshot; the coefficients carry over
        int counter = 0;
        // With fewer than two states the bound is 0 or -1, so the loop does not run and both
        // errors stay 0 in the log below. Unlike the reference loop, this loop skips no pair.
        for (int i = 0; i < prevState.size() - 1; i++) {
            CarState prev = prevState.get(i);
            CarState next = prevState.get(i + 1);

            // trainingHasBrake starts false, but brakeKoef keeps its value from the reference loop. A
            // nonzero value only decays once a new trigger sets the latch.
            trainingHasBrake = trainingHasBrake || prev.braking || (prev.raceState == 0 && next.raceState == 1);
            if (prev.drifting) {
                if (driftKoef == 0.0) {
                    driftKoef = 1.0;
                } else {
                    driftKoef = MathUtils.clamp(driftKoef - driftDecay, 0.0, 1.0);
                }
            } else {
                driftKoef = 0.0;
            }
            if (trainingHasBrake) {
                if (brakeKoef == 0.0) {
                    brakeKoef = 1.0;
                } else {
                    brakeKoef = MathUtils.clamp(brakeKoef - brakeDecay, 0.0, 1.0);
                }
                trainingHasBrake = brakeKoef != 0.0;
            }

            FeatureVector input = new FeatureVector();
            input.setClutchPressed(prev.clutchPressed ? 1.0 : 0.0);
            input.setShifting(prev.shiftingUp || prev.shiftingDown ? 1.0 : 0.0);
            input.setWheelSlip((prev.frontWheelSlipping || prev.rearWheelSlipping) && prev.onGround ? 1.0 : 0.0);
            input.setVelocityX(prev.velocityX);
            input.setVelocityY(prev.velocityY);
            input.setAngle(prev.angle);
            input.setAngularVelocity(prev.angularVelocity);
            input.setSpeed(prev.speed);
            input.setRpm(prev.rpm);
            input.setWheelAngularVelocity(prev.wheelAngularVelocity);
            input.setThrottle(prev.throttle);
            input.setGear(prev.gear);
            input.setTorque(prev.torque);
            input.setBraking(prev.braking ? 1.0 : 0.0);
            input.setDrifting(prev.drifting ? 1.0 : 0.0);
            input.setBrakeKoef(brakeKoef);
            input.setNitroActive(prev.nitroActive ? 1.0 : 0.0);
            input.setTime(prev.time);

            // Training inputs use the track of prevSnap, the snapshot these states came from.
            FeatureVector newFeature = input.withTrack(prevTrack);
            FeatureVector encodedInput = new Encoder<>(newFeature).encode();

            double[] encodedVector = encodedInput.toArray();

            DeltaVector delta = new DeltaVector();
            delta.setSpeed(next.speed - prev.speed);
            delta.setRpm(next.rpm - prev.rpm);
            delta.setVelocityX(next.velocityX - prev.velocityX);
            delta.setVelocityY(next.velocityY - prev.velocityY);
            delta.setAngle(next.angle - prev.angle);
            delta.setAngularVelocity(next.angularVelocity - prev.angularVelocity);
            delta.setWheelAngularVelocity(next.wheelAngularVelocity - prev.wheelAngularVelocity);

            @SuppressWarnings("rawtypes")
            Encoder encoder = new Encoder(delta);

            @SuppressWarnings("unchecked")
            DeltaVector encodedDelta = (DeltaVector) encoder.encode();

            double[] targetVector = encodedDelta.toArray();

            // Each call passes this single input and target pair plus the whole reference set. The
            // returned vector is read below by output index.
            double[] analysed = trainer.train(encodedVector, targetVector, inputData, targetData).toArray();

            // firstError is taken only after the first train call, and lastError after every call.
            // The logged delta is therefore positive when the error after the last pair is lower
            // than the error after the first.
            if (counter == 0) {
                firstError = trainer.getError();
            }
            lastError = trainer.getError();
            counter++;
            // Outputs 0 to 6 are written back in the same field order as the DeltaVector setters
            // above, and the vector is then decoded.
            encodedDelta.setSpeed(analysed[0]);
            encodedDelta.setRpm(analysed[1]);
            encodedDelta.setVelocityX(analysed[2]);
            encodedDelta.setVelocityY(analysed[3]);
            encodedDelta.setAngle(analysed[4]);
            encodedDelta.setAngularVelocity(analysed[5]);
            encodedDelta.setWheelAngularVelocity(analysed[6]);

            encodedDelta.decode();

        }

        // The two error figures go to standard output, and their difference goes to standard
        // error.
        System.out.println("firstError = " + firstError);
        System.out.println("lastError =  " + lastError);
        System.err.println("delta = " + (firstError - lastError));
    }

    /**
     * Uses the same two-pass scheme as teach, with position X added to the inputs, the targets and
     * the outputs read back. Each snapshot's track info is attached to its own inputs. Settings
     * here are literals, not the static tuning fields. run calls this method for every pair.
     */
    private void teachPositions(Snapshot prevSnap, Snapshot nextSnap) {
        NeuralNetwork neuralNetwork = network;
        Settings settings = new Settings();
        settings.setLearningRate(0.01);
        settings.setMomentum(0.1);
        settings.setMaxError(10e-27);
        settings.setMaxIterations(1_000);

        Trainer trainer = new Trainer(neuralNetwork, settings);
        trainer.setActivation(ActivationType.HYPERBOLIC_TANGENT);

        List<CarState> prevState = filter(prevSnap.getCarStates());

        Track prevTrack = prevSnap.getRace().getTrack();
        // getTrackInfo may return null; the check below drops the pair when either snapshot lacks
        // it.
        TrackInfo prevTrackInfo = prevSnap.getTrackInfo();

        List<CarState> nextState = filter(nextSnap.getCarStates());
        Track nextTrack = nextSnap.getRace().getTrack();
        TrackInfo nextTrackInfo = nextSnap.getTrackInfo();
        // Returning here teaches nothing, but run has already counted the pair and still saves the
        // network afterwards.
        if (nextTrackInfo == null || prevTrackInfo == null) {
            System.out.println("Missed track info - a train set will be skipped");
            return;
        }

        List<double[]> inputData = new ArrayList<>(nextState.size());

        List<double[]> targetData = new ArrayList<>(nextState.size());

        double driftDecay = (double) OnlineConfig.subSteps / OnlineConfig.stepsPerSecond.getValue() / nextTrack.params.getDriftTime();
        double brakeDecay = (double) OnlineConfig.subSteps / OnlineConfig.stepsPerSecond.getValue() / 2;

        // Each coefficient jumps to 1 when its trigger appears and then decays to 0 step by step
        double driftKoef = 0.0;
        double brakeKoef = 0.0;
        boolean hasBrake = false;

        // The second snapshot gives the reference training set
        for (int i = 0; i < nextState.size() - 1; i++) {
            CarState prev = nextState.get(i);
            CarState next = nextState.get(i + 1);
            // This is the same exclusion as in teach: cars that finish or stop after raceState 1
            // stay out of the reference set and do not update the coefficients.
            if (prev.raceState == 1 && (next.finished || next.stopped)) {
                continue;
            }

            hasBrake = hasBrake || prev.braking || (prev.raceState == 0 && next.raceState == 1);
            if (prev.drifting) {
                if (driftKoef == 0.0) {
                    driftKoef = 1.0;
                } else {
                    driftKoef = MathUtils.clamp(driftKoef - driftDecay, 0.0, 1.0);
                }
            } else {
                driftKoef = 0.0;
            }
            if (hasBrake) {
                if (brakeKoef == 0.0) {
                    brakeKoef = 1.0;
                } else {
                    brakeKoef = MathUtils.clamp(brakeKoef - brakeDecay, 0.0, 1.0);
                }
                hasBrake = brakeKoef != 0.0;
            }

            FeatureVector input = new FeatureVector();
            input.setClutchPressed(prev.clutchPressed ? 1.0 : 0.0);
            input.setShifting(prev.shiftingUp || prev.shiftingDown ? 1.0 : 0.0);
            input.setWheelSlip((prev.frontWheelSlipping || prev.rearWheelSlipping) && prev.onGround ? 1.0 : 0.0);
            input.setVelocityX(prev.velocityX);
            input.setVelocityY(prev.velocityY);
            input.setAngle(prev.angle);
            input.setAngularVelocity(prev.angularVelocity);
            input.setSpeed(prev.speed);
            input.setRpm(prev.rpm);
            input.setWheelAngularVelocity(prev.wheelAngularVelocity);
            input.setThrottle(prev.throttle);
            input.setGear(prev.gear);
            input.setTorque(prev.torque);
            input.setBraking(prev.braking ? 1.0 : 0.0);
            input.setDrifting(prev.drifting ? 1.0 : 0.0);
            input.setBrakeKoef(brakeKoef);
            input.setNitroActive(prev.nitroActive ? 1.0 : 0.0);
            input.setTime(prev.time);
            // Only this variant sets position X. Both the reference inputs and the training inputs
            // carry it, so their encoded vectors have the same layout.
            input.setPositionX(prev.position.x);

            // The track and its track info both come from nextSnap, matching the states.
            FeatureVector newFeature = input.withTrack(nextTrack)
                    .withTrackInfo(nextTrackInfo);
            FeatureVector encodedInput = new Encoder<>(newFeature).encode();

            double[] encodedVector = encodedInput.toArray();

            PositionDelta delta = new PositionDelta();
            // The change in position X joins the seven changes that teach uses, making eight
            // target fields.
            delta.setPositionX(next.position.x - prev.position.x);
            delta.setSpeed(next.speed - prev.speed);
            delta.setRpm(next.rpm - prev.rpm);
            delta.setVelocityX(next.velocityX - prev.velocityX);
            delta.setVelocityY(next.velocityY - prev.velocityY);
            delta.setAngle(next.angle - prev.angle);
            delta.setAngularVelocity(next.angularVelocity - prev.angularVelocity);
            delta.setWheelAngularVelocity(next.wheelAngularVelocity - prev.wheelAngularVelocity);

            @SuppressWarnings("rawtypes")
            Encoder encoder = new Encoder(delta);

            @SuppressWarnings("unchecked")
            DeltaVector encodedDelta = (DeltaVector) encoder.encode();

            double[] targetVector = encodedDelta.toArray();
            inputData.add(encodedVector);

            targetData.add(targetVector);
        }

        double firstError = 0;
        double lastError = 0;

        boolean trainingHasBrake = false;

        // Train on the consecutive states of the first snapshot; the coefficients carry over
        int counter = 0;
        // No pair is skipped here, and an empty or single-state list leaves both errors at 0.
        for (int i = 0; i < prevState.size() - 1; i++) {
            CarState prev = prevState.get(i);
            CarState next = prevState.get(i + 1);

            trainingHasBrake = trainingHasBrake || prev.braking || (prev.raceState == 0 && next.raceState == 1);
            if (prev.drifting) {
                if (driftKoef == 0.0) {
                    driftKoef = 1.0;
                } else {
                    driftKoef = MathUtils.clamp(driftKoef - driftDecay, 0.0, 1.0);
                }
            } else {
                driftKoef = 0.0;
            }
            if (trainingHasBrake) {
                if (brakeKoef == 0.0) {
                    brakeKoef = 1.0;
                } else {
                    brakeKoef = MathUtils.clamp(brakeKoef - brakeDecay, 0.0, 1.0);
                }
                trainingHasBrake = brakeKoef != 0.0;
            }

            FeatureVector input = new FeatureVector();
            input.setClutchPressed(prev.clutchPressed ? 1.0 : 0.0);
            input.setShifting(prev.shiftingUp || prev.shiftingDown ? 1.0 : 0.0);
            input.setWheelSlip((prev.frontWheelSlipping || prev.rearWheelSlipping) && prev.onGround ? 1.0 : 0.0);
            input.setVelocityX(prev.velocityX);
            input.setVelocityY(prev.velocityY);
            input.setAngle(prev.angle);
            input.setAngularVelocity(prev.angularVelocity);
            input.setSpeed(prev.speed);
            input.setRpm(prev.rpm);
            input.setWheelAngularVelocity(prev.wheelAngularVelocity);
            input.setThrottle(prev.throttle);
            input.setGear(prev.gear);
            input.setTorque(prev.torque);
            input.setBraking(prev.braking ? 1.0 : 0.0);
            input.setDrifting(prev.drifting ? 1.0 : 0.0);
            input.setBrakeKoef(brakeKoef);
            input.setNitroActive(prev.nitroActive ? 1.0 : 0.0);
            input.setTime(prev.time);
            // Training inputs carry position X, as the reference inputs do.
            input.setPositionX(prev.position.x);

            FeatureVector newFeature = input.withTrack(prevTrack)
                    .withTrackInfo(prevTrackInfo);
            FeatureVector encodedInput = new Encoder<>(newFeature).encode();

            double[] encodedVector = encodedInput.toArray();

            PositionDelta delta = new PositionDelta();
            delta.setPositionX(next.position.x - prev.position.x);
            delta.setSpeed(next.speed - prev.speed);
            delta.setRpm(next.rpm - prev.rpm);
            delta.setVelocityX(next.velocityX - prev.velocityX);
            delta.setVelocityY(next.velocityY - prev.velocityY);
            delta.setAngle(next.angle - prev.angle);
            delta.setAngularVelocity(next.angularVelocity - prev.angularVelocity);
            delta.setWheelAngularVelocity(next.wheelAngularVelocity - prev.wheelAngularVelocity);

            @SuppressWarnings("rawtypes")
            Encoder encoder = new Encoder(delta);

            @SuppressWarnings("unchecked")
            PositionDelta encodedDelta = (PositionDelta) encoder.encode();

            double[] targetVector = encodedDelta.toArray();
            // The trainer gets this pair plus every reference pair built above from nextSnap.
            double[] analysed = trainer.train(encodedVector, targetVector, inputData, targetData).toArray();

            if (counter == 0) {
                firstError = trainer.getError();
            }
            lastError = trainer.getError();
            counter++;

            // Index 7 holds position X, after the seven fields shared with teach at indexes 0 to
            // 6. This relies on the eight outputs built in loadNetwork, or on a saved network with
            // the same shape.
            encodedDelta.setPositionX(analysed[7]);
            encodedDelta.setSpeed(analysed[0]);
            encodedDelta.setRpm(analysed[1]);
            encodedDelta.setVelocityX(analysed[2]);
            encodedDelta.setVelocityY(analysed[3]);
            encodedDelta.setAngle(analysed[4]);
            encodedDelta.setAngularVelocity(analysed[5]);
            encodedDelta.setWheelAngularVelocity(analysed[6]);

            encodedDelta.decode();
        }

        System.out.println("firstError = " + firstError);
        System.out.println("lastError =  " + lastError);
        System.err.println("delta = " + (firstError - lastError));
    }

    /**
     * start resets this count to 0, and run increments it once for each pair taken.
     */
    public int getTrainingSetsCounter() {
        return trainingSetsCounter;
    }

    /**
     * Blocks while the queue holds 20 snapshots. If the waiting thread is interrupted, the
     * snapshot is not queued and the exception goes to SentryController. The order of put calls
     * fixes the pairing: the first and second snapshots form one pair, the third and fourth the
     * next.
     */
    public void put(Snapshot snapshot) {
        try {
            snapshotsQueue.put(snapshot);
        } catch (InterruptedException e) {
            SentryController.exception(e);
        }
    }

    /**
     * The started flag is checked only before a pair is taken. A stop therefore takes effect after
     * the current pair is taught and saved, or, if the worker is blocked in take, once it is
     * interrupted or its pair is complete.
     */
    public void run() {
        while (started) {
            try {
                // Both takes block. In teachPositions, the first snapshot of the pair becomes the
                // training data and the second becomes the reference set.
                Snapshot prevSnap = snapshotsQueue.take();
                Snapshot nextSnap = snapshotsQueue.take();

                trainingSetsCounter++;
                // Any integer modulo 1 is 0, so the count is printed for every pair.
                if (trainingSetsCounter % 1 == 0) {
                    System.out.println("counter = " + trainingSetsCounter);
                }

                teachPositions(prevSnap, nextSnap);
                // The network is saved after every pair, even one that teachPositions skipped,
                // overwriting the previous file.
                save(network, NEURON_NETWORK_FILE_NAME);
            } catch (InterruptedException e) {
                SentryController.exception(e);
                // Clearing started ends the loop after this iteration. An interrupt while waiting
                // in the second take discards the snapshot already taken for that unfinished pair.
                stop();
            }
        }
    }

    /**
     * Does nothing while started is set. Otherwise it interrupts and joins any earlier worker, so
     * the old and new workers do not run at the same time. It then resets the counter, reloads the
     * network and starts a new thread.
     */
    public void start() {
        if (started) return;
        if (teacherThread != null) {
            teacherThread.interrupt();
            try {
                teacherThread.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt flag and gives up without starting, which leaves
                // started false.
                Thread.currentThread().interrupt();
                return;
            }
        }
        started = true;
        trainingSetsCounter = 0;

        // Reloading here picks up the file written by save, so a restart resumes from the last
        // saved network rather than from fresh weights.
        loadNetwork();
        teacherThread = new Thread(this::run, "car-prediction-teacher");
        teacherThread.start();
    }

    /**
     * Only clears the flag and does not interrupt the thread. A restart interrupts the old loop and
     * waits for it to exit first.
     */
    public void stop() {
        started = false;
    }

    /**
     * Accepts every state, so filter keeps the full list.
     */
    private boolean hasCondition(CarState state) {
        return true;
    }
}
