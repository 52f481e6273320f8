/*
 * Converts a team competition reward between its proto form and plain fields. fromProto copies the
 * money, the thing keys and the counts, then decodes the nested payload bytes to get id and
 * points. toProto rebuilds the same layout and encodes id and points into a new payload. Reading a
 * reward and writing it back therefore passes through the same two proto types in both directions.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseThingKeyProto;
import mobi.sr.common.proto.compiled.Team$ABaseTeamCompetitionRewardProto;
import mobi.sr.common.proto.compiled.Team$BaseTeamCompetitionRewardProto;
import mobi.sr.logic.inventory.BaseThingKey;

/**
 * Награда командного состязания: деньги, вещи с количествами, id и очки, нужные для получения.
 * id и очки лежат в payload базового прото-объекта.
 */
public class TeamCompetitionReward {
    public int id;
    public int points;
    public Money money;
    /** Keys and counts are paired by index, as in the proto. */
    public final List<BaseThingKey> keys = new ArrayList<BaseThingKey>();
    public final List<Integer> counts = new ArrayList<Integer>();

    public static TeamCompetitionReward fromProto(Team$ABaseTeamCompetitionRewardProto proto) {
        TeamCompetitionReward reward = new TeamCompetitionReward();
        // When the proto has no money, the field stays null, and toProto then leaves money out.
        reward.money = proto.hasMoney() ? Money.fromProto(proto.getMoney()) : null;
        for (Base$BaseThingKeyProto key : proto.getKeyList()) {
            reward.keys.add(new BaseThingKey(key));
        }
        // Counts are copied as they are, with no check that there are as many counts as keys.
        reward.counts.addAll(proto.getCountList());
        try {
            // The payload is a second serialized message inside the outer proto, so it has to be
            // parsed separately.
            Team$BaseTeamCompetitionRewardProto payload = Team$BaseTeamCompetitionRewardProto.parseFrom(proto.getPayload());
            reward.id = payload.getId();
            reward.points = payload.getPoints();
        } catch (InvalidProtocolBufferException e) {
            // Malformed payload bytes surface as an unchecked IllegalArgumentException, and the
            // half-filled reward is dropped with it.
            throw new IllegalArgumentException(e);
        }
        return reward;
    }

    public int getId() {
        return id;
    }

    /** Очки сезона, нужные для получения награды. */
    public int getPoints() {
        return points;
    }

    public Money getMoney() {
        return money;
    }

    public List<BaseThingKey> getKeys() {
        return keys;
    }

    public List<Integer> getCounts() {
        return counts;
    }

    public Team$ABaseTeamCompetitionRewardProto toProto() {
        Team$ABaseTeamCompetitionRewardProto.Builder builder = Team$ABaseTeamCompetitionRewardProto.newBuilder();
        if (money != null) {
            builder.setMoney(money.toProto());
        }
        // The loop runs over the keys, so counts must hold at least as many entries as keys, or
        // counts.get throws; any extra counts are not written.
        for (int i = 0; i < keys.size(); i++) {
            builder.addKey(keys.get(i).toProto());
            builder.addCount(counts.get(i));
        }
        // A new payload is built from the current id and points on each call.
        builder.setPayload(Team$BaseTeamCompetitionRewardProto.newBuilder().setId(id).setPoints(points).build().toByteString());
        return builder.build();
    }
}
