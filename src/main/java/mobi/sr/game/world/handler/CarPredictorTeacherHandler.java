/*
 * Hands a car's physics data to a teacher worker that is started with a predictor network loaded
 * through the endpoint, and saves the worker's network back once the car is destroyed. create
 * finds the car by pid and requests the network; the load callback starts the worker. update sends
 * a data copy every subSteps calls, then stops the worker when the car is destroyed, and the stop
 * callback saves the result.
 */
package mobi.sr.game.world.handler;

import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.lobby.Endpoint;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.world.CarDataTeacherWorker;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

public class CarPredictorTeacherHandler implements WorldHandler {

    private String pid;
    private CarDataTeacherWorker teacherWorker;
    private long carId;
    private CarObject car;
    private NeuralNetwork network;
    private Endpoint endpoint;
    private int stepCounter;

    public CarPredictorTeacherHandler(String pid, Endpoint endpoint) {
        this.pid = pid;
        // carId is the part of pid before the first underscore, so "42_7" gives 42; a non-numeric
        // prefix makes Long.valueOf throw NumberFormatException.
        this.carId = Long.valueOf(pid.split("_")[0]);
        this.endpoint = endpoint;
    }

    @Override
    public void create(WorldWorker worker) {
        // With no matching car, car stays null and teacherWorker is never created, so update
        // returns false without touching either.
        if (worker.findCarObject(pid) == null) {
            return;
        }
        this.car = worker.findCarObject(pid).getLast();

        teacherWorker = new CarDataTeacherWorker();
        // teacherWorker is created first because this callback calls start on it.
        endpoint.loadPredictor(carId, this::onNetworkLoaded);
    }

    private void onNetworkLoaded(NeuralNetwork network) {
        System.out.println("CarPredictorTeacherHandler.onNetworkLoaded for carId - " + carId);
        this.network = network;
        teacherWorker.start(network);
    }

    private void onWorkerStop(NeuralNetwork predictor) {
        System.out.println("CarPredictorTeacherHandler.onWorkerStop for carId - " + carId);
        endpoint.savePredictor(carId, predictor);
    }

    @Override
    public boolean update(float dt) {
        if (car == null) {
            return false;
        }
        // A destroyed car makes update return false after asking the worker to stop and pass back
        // its network for saving.
        if (car.isDestroyed()) {
            System.out.println("CarPredictorTeacherHandler.update: stop");
            teacherWorker.stop(this::onWorkerStop);
        } else {
            // Hand a snapshot of the car data to the teacher every e_3 steps
            stepCounter++;
            // With subSteps = 4, data is sent on calls 4, 8 and 12, because the counter goes back
            // to 0 after each send.
            if (stepCounter == OnlineConfig.subSteps) {
                teacherWorker.add(copy((WorldCarData) car.getData()));
                stepCounter = 0;
            }
        }
        return !car.isDestroyed();
    }

    /**
     * Each snapshot is a new WorldCarData instance rather than the car's live data object.
     */
    private WorldCarData copy(WorldCarData data) {
        return new WorldCarData().copy(data);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onDataReceived(Object obj) {

    }
}
