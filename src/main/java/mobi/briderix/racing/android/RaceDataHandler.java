/*
 * A callback that, in process, copies the finish params' slots onto the garage car found with
 * getTimestamp as the key, and in cancel calls consumeFuel(0). It also exposes three static id
 * arrays.
 */
package mobi.briderix.racing.android;

public class RaceDataHandler implements Callback9 {

    public static final int[] PRIMARY_IDS = new int[]{50, 30, 31, 32, 33};
    public static final int[] RACE_TYPE_IDS = new int[]{RaceMode.NORMAL_RACE.value};
    public static final int[] SENSOR_IDS = new int[]{4, 28, 12, 24, 36, 37, 38, 39, 20, 54, 55, 56, 70};

    public RaceDataHandler() {
    }

    @Override
    public void process(User context, OnlineFinishParams params, OnlineRaceAward data) throws CarIdException {
        context.getGarage().getCarById(params.getTimestamp()).setSlots(params.getSlots());
    }

    @Override
    public void cancel(User context) throws CarIdException {
        context.getFuel().consumeFuel(0);
    }
}
