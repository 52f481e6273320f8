package mobi.briderix.racing.android;

/**
 * Controls of the car on the dyno stand, as the dyno stage and the ECU test use them. start puts
 * the car into the manual test mode, stop brings it back to semi-automatic after a test, reset
 * clears the gearbox, and onStarted follows the engine start.
 */
public interface CarController {

    /**
     * The car on the stand; throws when there is none.
     */
    Vehicle getSimulation();

    void start();

    void stop();

    void reset();

    void onStarted();

    void enableManualBasic();
}
