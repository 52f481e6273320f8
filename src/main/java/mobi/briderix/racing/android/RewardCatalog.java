/*
 * Championship season rewards as a proto: loadProto resets, reads the season, then maps each of
 * eight colours to the reward looked up by its id; toProto writes the season and each colour's
 * reward id back. The map is the only link between the two directions, so a colour whose entry is
 * null is written as id 0. reset returns to the unloaded season and an empty map.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampSeasonRewardProto;

/**
 * Rewards of one championship season, one per league colour. The reward ids of the proto are
 * resolved through ChampionshipDatabase when the proto is loaded, so rewards must be loaded first.
 */
public class RewardCatalog implements ProtoParam<ChampionshipContainer$BaseChampSeasonRewardProto> {

    /**
     * Season (0, 0) stands for not loaded.
     */
    public ChampSeason season = new ChampSeason(0, 0);
    /**
     * At most one reward per colour; loadProto puts an entry for each of the eight colours it
     * reads.
     */
    public final Map<SpectrumColor, ChampionshipReward> rewards = new HashMap<SpectrumColor, ChampionshipReward>();

    public ChampSeason getSeason() {
        return season;
    }

    /**
     * Returns null for a colour with no reward.
     */
    public ChampionshipReward getRewardFor(SpectrumColor color) {
        return rewards.get(color);
    }

    /**
     * The reward itself serves as the filter model, so it is null for a colour without one.
     */
    public FilterModel getFilterModel(SpectrumColor color) {
        return getRewardFor(color);
    }

    @Override
    public void loadProto(ChampionshipContainer$BaseChampSeasonRewardProto proto) {
        // Clearing first drops the rewards of any earlier load, and it gives readProto a new
        // season object to fill.
        reset();
        season.readProto(proto.getSeason());
        rewards.put(SpectrumColor.BLACK, ChampionshipDatabase.getReward(proto.getBlackRewardId()));
        rewards.put(SpectrumColor.RED, ChampionshipDatabase.getReward(proto.getRedRewardId()));
        rewards.put(SpectrumColor.ORANGE, ChampionshipDatabase.getReward(proto.getOrangeRewardId()));
        rewards.put(SpectrumColor.YELLOW, ChampionshipDatabase.getReward(proto.getYellowRewardId()));
        rewards.put(SpectrumColor.VIOLET, ChampionshipDatabase.getReward(proto.getVioletRewardId()));
        rewards.put(SpectrumColor.BLUE, ChampionshipDatabase.getReward(proto.getBlueRewardId()));
        rewards.put(SpectrumColor.GREEN, ChampionshipDatabase.getReward(proto.getGreenRewardId()));
        rewards.put(SpectrumColor.WHITE, ChampionshipDatabase.getReward(proto.getWhiteRewardId()));
    }

    @Override
    public ChampionshipContainer$BaseChampSeasonRewardProto toProto() {
        ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder builder = ChampionshipContainer$BaseChampSeasonRewardProto.newBuilder();
        builder.setSeason2(season.toProto());
        builder.setBlackRewardId2(rewardIdOf(SpectrumColor.BLACK));
        builder.setRedRewardId2(rewardIdOf(SpectrumColor.RED));
        builder.setOrangeRewardId2(rewardIdOf(SpectrumColor.ORANGE));
        builder.setYellowRewardId2(rewardIdOf(SpectrumColor.YELLOW));
        builder.setVioletRewardId2(rewardIdOf(SpectrumColor.VIOLET));
        builder.setBlueRewardId2(rewardIdOf(SpectrumColor.BLUE));
        builder.setGreenRewardId2(rewardIdOf(SpectrumColor.GREEN));
        builder.setWhiteRewardId2(rewardIdOf(SpectrumColor.WHITE));
        return builder.build();
    }

    /**
     * A colour without a reward is written as id 0.
     */
    public final int rewardIdOf(SpectrumColor color) {
        // A missing key and a key mapped to null both end here as null, so both give 0.
        ChampionshipReward reward = rewards.get(color);
        return reward == null ? 0 : reward.getRewardId();
    }

    @Override
    public ChampionshipContainer$BaseChampSeasonRewardProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Only parses; the result still has to go through loadProto to change this catalog.
        return ChampionshipContainer$BaseChampSeasonRewardProto.parseFrom(data);
    }

    @Override
    public void reset() {
        // A new object, not a cleared one, so a season returned earlier by getSeason keeps its
        // values.
        season = new ChampSeason(0, 0);
        rewards.clear();
    }
}
