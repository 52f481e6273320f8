/*
 * Applies a new team season result to the current user and reports the gain in season points as a
 * contract event, posting a refresh when the season changed.
 */
package mobi.briderix.racing.android;

public class TournamentResultUpdater {

    public final FunctionHolder<User> carSupplier;
    public final EventBus bus;

    public TournamentResultUpdater(EventBus bus, FunctionHolder<User> carSupplier) {
        this.carSupplier = carSupplier;
        this.bus = bus;
    }

    public final void postRefresh() {
        bus.post(new FlowWrapper(bus));
    }

    /**
     * Example: 120 points before and 150 after in the same season give a gain of 30; after a
     * season change with 40 points the gain is 40, since the old total no longer counts. Without a
     * user nothing happens.
     */
    public void onTournamentResult(TeamSeasonData data) {
        final User user = carSupplier.invoke();
        if (user == null) {
            return;
        }

        final TeamSeasonData d = user.getUserInfo().getTeamSeason();
        int prevPoints = d.getSeasonPoints();
        // Built before loadProto and compared after it to detect a season change.
        ChampSeason prevFraction = new Fraction(d.getSeason());
        d.loadProto(data.toProto());
        if (!prevFraction.equals(d.getSeason())) {
            postRefresh();
            prevPoints = 0;
        }

        user.dispatchContractEvent(new SelfReferencingTask(ActivityType2.TC_POINTS_UP, new RaceParams(user).setTcPoints(d.getSeasonPoints() - prevPoints)));
    }
}
