/*
 * Builds the screen's reward lists from the cached competition rewards and forwards reward claims
 * to the server API. loadTeams wraps each team reward config in a RewardState, then marks which
 * ones are taken using season data pulled from the function holder at that moment. loadEntries
 * copies the rank rewards with no state attached.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Collection;

public class TeamCompetitionRepository {
    public final ServerApi client;
    public final FunctionHolder<TeamSeasonData> stateProvider;

    public TeamCompetitionRepository(ServerApi client, FunctionHolder<TeamSeasonData> stateProvider) {
        this.client = client;
        this.stateProvider = stateProvider;
    }

    public final RewardState wrapTeam(TeamCompetitionReward team) {
        return new RewardState(team);
    }

    public Array<RewardState> loadTeams() {
        Collection<TeamCompetitionReward> configs = TeamCompetitionRewardCache.getTeamRewards();
        Array<RewardState> result = new Array<>(configs.size());
        for (TeamCompetitionReward c : configs) {
            result.add(wrapTeam(c));
        }
        TeamSeasonData teams = stateProvider.invoke();
        applyState(teams, result);
        return result;
    }

    public Array<RankCompetitionReward> loadEntries() {
        Collection<RankCompetitionReward> configs = TeamCompetitionRewardCache.getRankRewards();
        Array<RankCompetitionReward> result = new Array<>(configs.size());
        for (RankCompetitionReward c : configs) {
            result.add(c);
        }
        return result;
    }

    public void submitRewardRequest(Collection<Integer> ids, Callbacks.ValueCallback<TeamRewardBox> success, Callbacks.ValueCallback<CarIdException> error) {
        client.takeTeamRewards(ids, success, error);
    }

    /**
     * Each state is set from the season data by its id, so a state whose reward is not reported
     * there is set to not taken, overwriting any earlier flag.
     */
    public final void applyState(TeamSeasonData source, Array<RewardState> target) {
        for (int i = 0; i < target.size; ++i) {
            RewardState rankState = target.get(i);
            rankState.setRewardTaken(source.hasReward(rankState.getId()));
        }
    }
}
