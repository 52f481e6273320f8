/*
 * Callback9 handler. process finds the car in the active user's garage by the result's
 * getTimestamp value and copies the result's slots onto it. cancel calls consumeFuel with 0.
 */
package mobi.briderix.racing.android;

public class CarConfigurator implements Callback9 {

    public static final int[] sharedIds = new int[] {100, 101, 102, 103, 104, 105, 106, 107, 108, 109};
    public static final int[] otherIds = new int[] {120, 121, 122, 123, 124, 125, 126, 127, 128, 129};

    @Override
    public void process(User active, OnlineFinishParams result, OnlineRaceAward out) throws CarIdException {
        active.getGarage().getCarById(result.getTimestamp()).setSlots(result.getSlots());
    }

    @Override
    public void cancel(User active) throws CarIdException {
        active.getFuel().consumeFuel(0);
    }
}
