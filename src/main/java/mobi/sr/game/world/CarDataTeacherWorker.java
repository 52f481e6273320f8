/*
 * Runs a background thread that drains a concurrent queue of car data snapshots and pairs each one
 * with the snapshot before it. start prepares the network and trainer, then launches the thread.
 * add may be called from any thread. The worker only honours a stop once the queue is empty, so
 * queued snapshots are drained first. The thread stops either when stop is called, which hands the
 * network to a callback, or on its own after the queue has stayed empty for longer than IDLE_TIME.
 */
package mobi.sr.game.world;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.briderix.common.util.Consumer;
import engine.core.ml.network.Trainer;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.Neuron;
import mobi.sr.game.car.physics.data.WorldCarData;

public class CarDataTeacherWorker {
    /**
     * Milliseconds the queue must stay empty before the worker stops itself, counted from the
     * first empty poll.
     */
    public static final long IDLE_TIME = 3000L;

    private Trainer algorithm;
    private Queue<WorldCarData> dataQueue;
    private NeuralNetwork network;

    /**
     * Both flags are written by callers and read by the worker thread, hence volatile.
     */
    private volatile boolean started;
    private volatile boolean stopRequested;

    private Consumer<NeuralNetwork> stopCallback;
    private Thread workerThread;

    /**
     * Previous snapshot. It is null until the first snapshot is processed, and start resets it.
     */
    private WorldCarData current;
    private WorldCarData next;
    /**
     * Zero means the worker is not idle. The first empty poll sets it, and each processed snapshot
     * clears it.
     */
    private long lastIdleTime;

    public CarDataTeacherWorker() {
        this.dataQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Calls are ignored while started is true. init runs before the flag is set and before the
     * thread starts, so the thread always sees a ready network and trainer.
     */
    public synchronized void start(NeuralNetwork network) {
        if (started) return;
        lastIdleTime = 0L;
        current = null;
        init(network);
        started = true;
        workerThread = new Thread(() -> run());
        workerThread.start();
    }

    /**
     * Only the first call takes effect: later calls, and their callbacks, are dropped until the
     * worker clears stopRequested as it exits.
     */
    public synchronized void stop(Consumer<NeuralNetwork> stopCallback) {
        if (stopRequested) return;
        this.stopCallback = stopCallback;
        stopRequested = true;
    }

    public void add(WorldCarData data) {
        dataQueue.offer(data);
    }

    /**
     * A null network gets a fresh one: 12 inputs, one hidden layer of 25 neurons and 16 outputs,
     * all using tanh.
     */
    private void init(NeuralNetwork network) {
        if (network != null) {
            this.network = network;
        } else {
            this.network = new NeuralNetwork();
            this.network.setInputs(new double[12])
                    .addLayer(25, Neuron.ActivationType.HYPERBOLIC_TANGENT)
                    .setOutputs(new double[16])
                    .setOutputActivation(Neuron.ActivationType.HYPERBOLIC_TANGENT);

        }
        // Trainer settings apply to whichever network was chosen above.
        Trainer.Settings buddy = new Trainer.Settings()
                .setLearningRate(0.01)
                .setMomentum(0.1)
                .setMaxError(0.000000001)
                .setMaxIterations(2000.0);

        this.algorithm = new Trainer(this.network, buddy).setActivation(Neuron.ActivationType.HYPERBOLIC_TANGENT);
    }

    /**
     * A snapshot in the queue always wins over a pending stop. For the idle path, if the first
     * empty poll sets lastIdleTime to 1000 and a later empty poll happens at 4001, then 3001 >
     * 3000. That calls stop(null), and the next empty poll ends the loop.
     */
    private void run() {
        int processed = 0;
        do {
            WorldCarData data = dataQueue.poll();
            if (data != null) {
                processed++;
                // Logs once every 500 snapshots, for example at counts 500 and 1000.
                if (processed % 500 == 0) {
                    System.out.println("processed 500 data snapshots");
                }
                process(data);
            } else if (stopRequested) {
                System.out.println("stopping");
                started = false;
            } else if (lastIdleTime > 0L && System.currentTimeMillis() - lastIdleTime > IDLE_TIME){
                System.out.println("stop by idle");
                stop(null);
            } else if (lastIdleTime == 0L) {
                lastIdleTime = System.currentTimeMillis();
            }
            // The loop never blocks on the queue, so it yields between polls.
            Thread.yield();
        } while (started);

        // Clearing the flag lets a later stop be accepted. After an idle stop the callback is
        // null, so nothing is invoked.
        if (stopRequested) {
            stopRequested = false;
            if (stopCallback != null) {
                System.out.println("stop callback invoked");
                stopCallback.accept(network);
            }
        }
    }

    /**
     * Clears the idle timer, then reads the fields of current and next when a previous snapshot
     * exists. After that, next becomes current, so each snapshot is paired once with its
     * successor. The first snapshot after start is only stored.
     */
    private void process(WorldCarData next) {
        lastIdleTime = 0L;
        this.next = next;
        if (current != null) {
            boolean curWheelGas = current.accelerate;
            boolean curWheelBrake = current.frontBraking || current.rearBraking;

            float curTire1Temperature = current.frontWheelTemperature;
            float curTire2Temperature = current.rearWheelTemperature;

            float curWheel1Rotation = current.frontWheelAngularVelocity;
            float curWheel2Rotation = current.rearWheelAngularVelocity;

            float curCarSpeed = current.chassisSpeed;
            double curCarAcceleration = current.acceleration;

            float curCarBodyRotation = current.chassisBodyRotation;
            float curWheel1BodyRotation = current.frontWheelBodyRotation;
            float curWheel2BodyRotation = current.rearWheelBodyRotation;

            int curEngineRPM = current.rpm;
            float curGearLength = current.currentGearLength;
            boolean curShifting = current.shifting;

            float curTurboPSI1 = current.turboPsi1;
            float curTurboPSI2 = current.turboPsi2;

            float nextCarBodyPositionX = this.next.chassisBodyPosition.x;
            float curCarBodyPositionX = current.chassisBodyPosition.x;
            float nextCarBodyPositionY = this.next.chassisBodyPosition.y;
            float curCarBodyPositionY = current.chassisBodyPosition.y;

            float nextCarBodyRotation = this.next.chassisBodyRotation;
            float nextCarSpeed = this.next.chassisSpeed;
            float curPredCarSpeed = current.chassisSpeed;
            double nextCarAcceleration = this.next.acceleration;
            double curPredCarAcceleration = current.acceleration;

            float nextTire1Temperature = this.next.frontWheelTemperature;
            float curPredTire1Temperature = current.frontWheelTemperature;
            float nextTire2Temperature = this.next.rearWheelTemperature;
            float curPredTire2Temperature = current.rearWheelTemperature;

            float nextWheel1Rotation = this.next.frontWheelAngularVelocity;
            float curPredWheel1Rotation = current.frontWheelAngularVelocity;
            float nextWheel2Rotation = this.next.rearWheelAngularVelocity;
            float curPredWheel2Rotation = current.rearWheelAngularVelocity;

            int nextEngineRPM = this.next.rpm;
            int nextPredEngineRpm = next.rpm;

            float nextCameraX = this.next.cameraPosition.x;
            float nextPredCameraX = next.cameraPosition.x;
            float nextCameraY = this.next.cameraPosition.y;
            float nextPredCameraY = next.cameraPosition.y;
        }
        this.current = this.next;
    }
}
