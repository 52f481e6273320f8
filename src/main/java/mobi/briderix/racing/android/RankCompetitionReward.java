/*
 * Converts a team competition rank reward between its proto form and this object. fromProto fills
 * money, keys, counts and tier, toProto writes them back, and getItems, getId and getSortKey
 * expose them to FilterModel users. Keys and counts must stay the same length, since getItems and
 * toProto both read counts at each key index.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseThingKeyProto;
import mobi.sr.common.proto.compiled.Team$ABaseTeamCompetitionRewardProto;
import mobi.sr.common.proto.compiled.Team$BaseTeamCompetitionRankRewardProto;
import mobi.sr.logic.inventory.BaseThingKey;

/**
 * Награда командного состязания за ранг: деньги и вещи с количествами. Ранг лежит в payload
 * базового прото-объекта.
 */
public class RankCompetitionReward implements FilterModel {
    public Tier tier;
    public Money money;
    /** Keys and counts are paired by index, as in the proto. */
    public final List<BaseThingKey> keys = new ArrayList<BaseThingKey>();
    public final List<Integer> counts = new ArrayList<Integer>();

    public static RankCompetitionReward fromProto(Team$ABaseTeamCompetitionRewardProto proto) {
        RankCompetitionReward reward = new RankCompetitionReward();
        // An absent money field leaves money null; toProto then writes no money, so a round trip
        // keeps it absent.
        reward.money = proto.hasMoney() ? Money.fromProto(proto.getMoney()) : null;
        for (Base$BaseThingKeyProto key : proto.getKeyList()) {
            reward.keys.add(new BaseThingKey(key));
        }
        reward.counts.addAll(proto.getCountList());
        try {
            // The payload holds a second proto, of which only the rank id is kept, mapped through
            // Tier.fromId.
            reward.tier = Tier.fromId(Team$BaseTeamCompetitionRankRewardProto.parseFrom(proto.getPayload()).getRankId());
        } catch (InvalidProtocolBufferException e) {
            // A payload that fails to parse is rethrown unchecked, so callers of fromProto need no
            // catch.
            throw new IllegalArgumentException(e);
        }
        return reward;
    }

    public Tier getTier() {
        return tier;
    }

    /** The keys with their counts, a new array on each call. */
    @Override
    public Array<CountedItems2> getItems() {
        Array<CountedItems2> items = new Array<CountedItems2>(keys.size());
        for (int i = 0; i < keys.size(); i++) {
            items.add(new ChampionshipReward.RewardItem(keys.get(i), counts.get(i)));
        }
        return items;
    }

    /** The rank id (as ChampionshipReward gives its reward id), not an item count. */
    @Override
    public int getId() {
        return tier.getId();
    }

    @Override
    public Money getSortKey() {
        return money;
    }

    public Team$ABaseTeamCompetitionRewardProto toProto() {
        Team$ABaseTeamCompetitionRewardProto.Builder builder = Team$ABaseTeamCompetitionRewardProto.newBuilder();
        if (money != null) {
            builder.setMoney(money.toProto());
        }
        for (int i = 0; i < keys.size(); i++) {
            builder.addKey(keys.get(i).toProto());
            builder.addCount(counts.get(i));
        }
        // The rank id is wrapped back into a payload, the reverse of the parse in fromProto, so
        // tier must be set before this call.
        builder.setPayload(Team$BaseTeamCompetitionRankRewardProto.newBuilder().setRankId(tier.getId()).build().toByteString());
        return builder.build();
    }
}
