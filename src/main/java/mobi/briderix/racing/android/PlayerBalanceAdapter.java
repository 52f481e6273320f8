package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class PlayerBalanceAdapter implements Identified.MutableIdentified {

    public final User profile;

    public PlayerBalanceAdapter(User profile) {
        this.profile = profile;
    }

    /**
     * The id is the garage's active car id (ComponentFactory: CarSelector2 keeps it or picks the
     * top-rated available car), so setId selects that car.
     */
    @Override
    public long getId() {
        return profile.getGarage().getCurrentId();
    }

    @Override
    public void setId(long id) {
        try {
            profile.getGarage().setActiveCarId(id);
        } catch (GameException e) {
            ErrorReporter.report(e);
        }
    }
}
