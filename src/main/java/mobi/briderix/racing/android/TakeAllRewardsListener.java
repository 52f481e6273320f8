package mobi.briderix.racing.android;

/**
 * Holds the screen and the service so onTakeAllClicked gets both with each click.
 */
public final class TakeAllRewardsListener implements ResultListener5 {

    public final TeamCompetitionsScreen owner;
    public final ClanService gameModel;

    public TakeAllRewardsListener(TeamCompetitionsScreen owner, ClanService gameModel) {
        this.owner = owner;
        this.gameModel = gameModel;
    }

    @Override
    public final void onResult(Object result) {
        TeamCompetitionsScreen.onTakeAllClicked(owner, gameModel, result);
    }
}
