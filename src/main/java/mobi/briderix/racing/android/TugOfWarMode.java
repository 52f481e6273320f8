package mobi.briderix.racing.android;

/**
 * Finish handler for tug-of-war races: like the other race handlers, the car found by the
 * result's timestamp takes the result's slots.
 */
public class TugOfWarMode implements Callback9 {

    @Override
    public void process(User user, OnlineFinishParams params, OnlineRaceAward award) throws CarIdException {
        user.getGarage().getCarById(params.getTimestamp()).setSlots(params.getSlots());
    }

    @Override
    public void cancel(User user) throws CarIdException {
    }
}
