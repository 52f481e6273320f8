/*
 * Loads championship data into three static maps in one pass: leagues by position, rewards by id,
 * and season rewards by season. The maps are built fresh on each call, and
 * LeagueRankPair.buildTable runs last, after all three are filled. The finders throw
 * NullPointerException before loadChampionship has run, and getSeasonRewards returns null until
 * then.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$ChampionshipDatabaseProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampLeagueProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampRewardProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampSeasonRewardProto;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.logic.championship.ChampSeason;
import mobi.sr.logic.championship.LeagueRankPair;
import mobi.sr.logic.championship.base.BaseChampLeague;
import mobi.sr.logic.championship.base.BaseChampReward;
import mobi.sr.logic.championship.base.BaseChampSeasonReward;

public class ChampionshipDatabase {

    private static Map<Integer, BaseChampLeague> leagues;
    private static Map<Integer, BaseChampReward> rewards;
    private static Map<ChampSeason, BaseChampSeasonReward> seasonRewards;

    public static void loadChampionship(Database$ChampionshipDatabaseProto protoChampionship) {
        leagues = new HashMap<Integer, BaseChampLeague>();
        rewards = new HashMap<Integer, BaseChampReward>();
        // A TreeMap keeps season rewards ordered by ChampSeason, so ChampSeason must be
        // comparable; iterating getSeasonRewards visits seasons in ascending order.
        seasonRewards = new TreeMap<ChampSeason, BaseChampSeasonReward>();

        for (ChampionshipContainer$BaseChampLeagueProto protoLeague : protoChampionship.getLeaguesList()) {
            // from returns a supertype, so the result is cast back to the league type; leagues are
            // keyed by position, not by an id.
            BaseChampLeague league = (BaseChampLeague) new BaseChampLeague().from(protoLeague);
            leagues.put(league.getPosition(), league);
        }

        for (ChampionshipContainer$BaseChampRewardProto protoReward : protoChampionship.getRewardsList()) {
            BaseChampReward reward = (BaseChampReward) new BaseChampReward().from(protoReward);
            // A later reward with the same id replaces the earlier one.
            rewards.put(reward.getId(), reward);
        }

        for (ChampionshipContainer$BaseChampSeasonRewardProto protoSeasonReward : protoChampionship.getSeasonsList()) {
            BaseChampSeasonReward seasonReward =
                    (BaseChampSeasonReward) new BaseChampSeasonReward().from(protoSeasonReward);
            // One reward per season; a repeated season keeps the last one.
            seasonRewards.put(seasonReward.getSeason(), seasonReward);
        }

        // Called after the maps are filled so that it runs on the newly loaded data.
        LeagueRankPair.buildTable();
    }

    /**
     * The argument is a league position, matching the key used in loadChampionship; an unknown
     * position yields null.
     */
    public static BaseChampLeague findLeague(int leagueNum) {
        return leagues.get(leagueNum);
    }

    public static BaseChampReward findReward(int reward) {
        return rewards.get(reward);
    }

    /**
     * Returns the stored map itself, so changes made by callers affect later reads.
     */
    public static Map<ChampSeason, BaseChampSeasonReward> getSeasonRewards() {
        return seasonRewards;
    }

}
