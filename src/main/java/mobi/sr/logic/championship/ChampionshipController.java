/*
 * Finds the season reward that applies to a given season in ChampionshipDatabase.
 */
package mobi.sr.logic.championship;

import java.util.Map;

import mobi.sr.logic.championship.base.BaseChampSeasonReward;
import mobi.sr.logic.database.ChampionshipDatabase;
import mobi.sr.logic.user.User;

public class ChampionshipController {
    public ChampionshipController(User user) {
    }

    /**
     * Works as a floor lookup when the reward map iterates in ascending season order. It keeps the
     * last entry whose season is not after the given one, falls back to the first reward if every
     * entry is later, and returns null for an empty map. Example: keys 2020/1 and 2021/1 with
     * season 2020/6 give the 2020/1 reward.
     */
    public BaseChampSeasonReward getRewardForSeason(ChampSeason season) {
        BaseChampSeasonReward result = null;
        for (Map.Entry<ChampSeason, BaseChampSeasonReward> entry : ChampionshipDatabase.getSeasonRewards().entrySet()) {
            ChampSeason item = entry.getKey();
            if (result == null) {
                result = entry.getValue();
            }
            if (season.compareTo(item) < 0) {
                break;
            }
            result = entry.getValue();
        }
        return result;
    }
}
