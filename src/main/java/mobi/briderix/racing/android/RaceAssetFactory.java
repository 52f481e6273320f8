package mobi.briderix.racing.android;

/**
 * Builds the PlayerCar a race screen loads its car assets and dashboard from: the user's car with
 * the dashboard style the user has selected.
 */
public class RaceAssetFactory {

    public final User user;

    public final ItemSource store;

    public final DashboardRepositoryView session;

    public RaceAssetFactory(User user, ItemSource store, DashboardRepositoryView session) {
        this.user = user;
        this.store = store;
        this.session = session;
    }

    /**
     * The style is looked up by the selected id on every call. The race type does not change the
     * dashboard.
     */
    public PlayerCar create(UserCar car, boolean selectable, boolean removable, RaceType2 raceType) {
        DashboardStyle style = store.getItem(session.getSelectedId());
        return new PlayerCar(user, car, style, selectable, removable);
    }
}
