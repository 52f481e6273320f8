/*
 * After an online race finish, the car whose id is given by params.getTimestamp() in the user's
 * garage gets its slots from params. Cancelling does nothing.
 */
package mobi.briderix.racing.android;

public class ValueWriter2 implements Callback9 {
    public static final int[] typeIdsPrimary = {8};
    public static final int[] typeIdsSecondary = {32};

    @Override
    public void process(User user, OnlineFinishParams params, OnlineRaceAward award) throws CarIdException {
        user.getGarage().getCar(params.getTimestamp()).setSlots(params.getSlots());
    }

    @Override
    public void cancel(User user) throws CarIdException {
    }
}
