/*
 * Static store of championship data. loadDatabase fills three TreeMaps from a proto: leagues keyed
 * by level, rewards by id and season catalogs by season. It then calls SlotRef.buildAll, and
 * toProto6 writes the maps back out. The getters read the maps directly, so they return null for
 * unknown keys and fail with a NullPointerException if called before loadDatabase has run.
 */
package mobi.briderix.racing.android;

import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampLeagueProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampRewardProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampSeasonRewardProto;
import mobi.sr.common.proto.compiled.Database$ChampionshipDatabaseProto;

public class ChampionshipDatabase
{
    public static Map<Integer, ChampLeagueData> rewardLeagues;
    public static Map<Integer, ChampionshipReward> rewards;
    public static Map<ChampSeason, RewardCatalog> seasonRewards;

    public static ChampionshipReward getReward(int id)
    {
        return rewards.get(id);
    }

    public static Map<ChampSeason, RewardCatalog> getSeasonRewards()
    {
        return seasonRewards;
    }

    public static ChampLeagueData getLeague(int i)
    {
        return rewardLeagues.get(i);
    }

    public static void loadDatabase(Database$ChampionshipDatabaseProto proto)
    {
        // New maps are created on each load, so a reload replaces the old data instead of merging
        // into it.
        rewardLeagues = new TreeMap<Integer, ChampLeagueData>();
        rewards = new TreeMap<Integer, ChampionshipReward>();
        seasonRewards = new TreeMap<ChampSeason, RewardCatalog>();

        for (
                ChampionshipContainer$BaseChampLeagueProto obj : proto.getLeaguesList()
                )
        {
            ChampLeagueData league =  (ChampLeagueData) new ChampLeagueData().applyProto(obj);
            // If two leagues share a level, the later one overwrites the earlier, so a round trip
            // through toProto6 can yield fewer leagues than were loaded.
            rewardLeagues.put(league.getLevel(), league);
        }

        for (
                ChampionshipContainer$BaseChampRewardProto obj : proto.getRewardsList()
                )
        {
            ChampionshipReward reward =  (ChampionshipReward) new ChampionshipReward().applyProto(obj);
            rewards.put(reward.getRewardId(), reward);
        }
        for (
                ChampionshipContainer$BaseChampSeasonRewardProto obj : proto.getSeasonsList()
                )
        {
            RewardCatalog rewardCatalog = (RewardCatalog) new RewardCatalog().applyProto(obj);
            // A TreeMap without a comparator orders seasons by ChampSeason's natural ordering,
            // which it needs to be Comparable for.
            seasonRewards.put(rewardCatalog.getSeason(), rewardCatalog);
        }
        // Runs only after all three maps are filled, so it can read any of them.
        SlotRef.buildAll();
    }

    public static Database$ChampionshipDatabaseProto toProto6()
    {
        Database$ChampionshipDatabaseProto.Builder builder = Database$ChampionshipDatabaseProto.newBuilder();
        // TreeMap iterates in ascending key order, so leagues, rewards and seasons come out sorted
        // by level, id and season whatever order the input proto had.
        for (
                Map.Entry<Integer, ChampLeagueData> tetrad : rewardLeagues.entrySet()
                )
        {
            builder.addLeagues(tetrad.getValue().toProto());
        }
        for (
                Map.Entry<Integer, ChampionshipReward> tetrad : rewards.entrySet()
                )
        {
            builder.addRewards(tetrad.getValue().toProto());
        }
        for (
                Map.Entry<ChampSeason, RewardCatalog> tetrad : seasonRewards.entrySet()
                )
        {
            builder.addSeasons(tetrad.getValue().toProto());
        }
        return builder.build();
    }
}
