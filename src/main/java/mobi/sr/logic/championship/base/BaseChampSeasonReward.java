/*
 * Links a championship season to the reward for each league. load reads the season from the proto
 * and, for eight leagues from BLACK to WHITE, looks up the reward whose id the proto names through
 * ChampionshipDatabase.findReward. getReward then answers from that map. clear resets the season
 * and empties the map, and load calls it first.
 */
package mobi.sr.logic.championship.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampSeasonRewardProto;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.championship.ChampLeague;
import mobi.sr.logic.championship.ChampSeason;
import mobi.sr.logic.database.ChampionshipDatabase;

public class BaseChampSeasonReward implements IBaseLoader {

    private ChampSeason season;
    private Map<ChampLeague, BaseChampReward> rewards;

    public BaseChampSeasonReward() {
        this.season = new ChampSeason(-1, -1);
        this.rewards = new HashMap<ChampLeague, BaseChampReward>();
    }

    public BaseChampReward getReward(ChampLeague league) {
        // A league with no entry in the map gives null.
        return rewards.get(league);
    }

    @Override
    public void fromProto(Object object) {
        load((ChampionshipContainer$BaseChampSeasonRewardProto) object);
    }

    public ChampSeason getSeason() {
        return season;
    }

    @Override
    public ChampionshipContainer$BaseChampSeasonRewardProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$BaseChampSeasonRewardProto.parseFrom(data);
    }

    public void clear() {
        // The season object is reset in place rather than replaced, so a reference obtained from
        // getSeason stays valid across reloads.
        this.season.reset();
        this.rewards.clear();
    }

    public void load(ChampionshipContainer$BaseChampSeasonRewardProto proto) {
        clear();

        this.season.readFromProto(proto.getSeason());

        // Rewards are resolved here while loading rather than on each getReward call, so the map
        // keeps what findReward returned at that moment.
        rewards.put(ChampLeague.BLACK, ChampionshipDatabase.findReward(proto.getBlackRewardId()));
        rewards.put(ChampLeague.RED, ChampionshipDatabase.findReward(proto.getRedRewardId()));
        rewards.put(ChampLeague.ORANGE, ChampionshipDatabase.findReward(proto.getOrangeRewardId()));
        rewards.put(ChampLeague.YELLOW, ChampionshipDatabase.findReward(proto.getYellowRewardId()));
        rewards.put(ChampLeague.VIOLET, ChampionshipDatabase.findReward(proto.getVioletRewardId()));
        rewards.put(ChampLeague.BLUE, ChampionshipDatabase.findReward(proto.getBlueRewardId()));
        rewards.put(ChampLeague.GREEN, ChampionshipDatabase.findReward(proto.getGreenRewardId()));
        rewards.put(ChampLeague.WHITE, ChampionshipDatabase.findReward(proto.getWhiteRewardId()));
    }
}
