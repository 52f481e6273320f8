/*
 * Holds one strategic race's configuration and converts it to and from
 * Race$RaceStrategySettingProto. loadProto copies the id, type, four seasonal track lists, three
 * Money rewards, loot ids, fuel, distances, clan points and per-level multiplier sets out of a
 * message. toProto writes the same fields back. toProto requires a prior loadProto, or the proto
 * constructor, because it dereferences strategyType, the arrays and the rewards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.OrderedSet;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.Race$RaceStrategySettingProto;
import mobi.sr.common.proto.compiled.Race$RewardMultiples;

public class RaceStrategySettings implements ProtoParam<Race$RaceStrategySettingProto> {

    /**
     * Идентификатор заезда
     */
    public int raceId;

    /**
     * Ид трасс данного стратегического заезда
     */
    public int[] summerTracks, autumnTracks, winterTracks, springTracks;

    /**
     * Награды за победу
     */
    public Money winReward;

    /**
     * Награды за ничью
     */
    public Money drawReward;

    /**
     * Награды за поражение
     */
    public Money looseReward;

    /**
     * лут за этот заезд
     */
    public int[] lootIds;

    public RaceType2 strategyType;

    /**
     * Exposed through getFuelCost.
     */
    public int fuelForRace;

    /**
     * Длина дистанции
     */
    public int distance;

    public int brakeDistance;

    /**
     * Очки клана
     */
    public int clanPoints;

    /**
     * Множители для наград
     */
    public final IntMap<OrderedSet<SpeedMultiplier>> rewardMultiples = new IntMap<>();

    /**
     * Leaves every field except rewardMultiples at its Java default. The proto constructor calls
     * this one and then loadProto.
     */
    public RaceStrategySettings() {
    }

    @Override
    public void loadProto(Race$RaceStrategySettingProto proto) {
        // Clears the multiplier map first. The loop below only adds entries, so without this,
        // levels from an earlier load that are absent from this proto would survive.
        reset();
        raceId = proto.getId();
        // The mapping is by enum constant name, so RaceType2 and the proto Type must share names.
        // valueOf throws IllegalArgumentException when a name has no match.
        strategyType = RaceType2.valueOf(proto.getType().toString());

        // Each repeated int field is unboxed into a fresh array sized by its count, so an empty
        // list yields a zero-length array, not null.
        summerTracks = new int[proto.getSummerTracksCount()];
        List<Integer> tempSummer = proto.getSummerTracksList();
        for (int i = 0; i < summerTracks.length; i++) {
            summerTracks[i] = tempSummer.get(i);
        }

        autumnTracks = new int[proto.getAutumnTracksCount()];
        List<Integer> tempAutumn = proto.getAutumnTracksList();
        for (int i = 0; i < autumnTracks.length; i++) {
            autumnTracks[i] = tempAutumn.get(i);
        }

        winterTracks = new int[proto.getWinterTracksCount()];
        List<Integer> tempWinter = proto.getWinterTracksList();
        for (int i = 0; i < winterTracks.length; i++) {
            winterTracks[i] = tempWinter.get(i);
        }

        springTracks = new int[proto.getSpringTracksCount()];
        List<Integer> tempSpring = proto.getSpringTracksList();
        for (int i = 0; i < springTracks.length; i++) {
            springTracks[i] = tempSpring.get(i);
        }

        winReward = Money.fromProto(proto.getWinReward());
        drawReward = Money.fromProto(proto.getDrawReward());
        looseReward = Money.fromProto(proto.getLooseReward());
        lootIds = new int[proto.getLootIdsCount()];
        List<Integer> tempLoot = proto.getLootIdsList();
        for (int i = 0; i < lootIds.length; i++) {
            lootIds[i] = tempLoot.get(i);
        }

        fuelForRace = proto.getFuelForRace();

        this.distance = proto.getDistance();
        this.brakeDistance = proto.getBrakeDistance();
        this.clanPoints = proto.getClanPoints();

        // Within a level, the OrderedSet keeps multipliers in proto order and drops any entry
        // equal to one already added. If two entries share a level, the later put replaces the
        // earlier set.
        for (Race$RewardMultiples multiples : proto.getRewardMultiplesList()) {
            OrderedSet<SpeedMultiplier> sMultipliers = new OrderedSet<>();
            for (int multiplier : multiples.getRewardMultiplesList()) {
                sMultipliers.add(SpeedMultiplier.fromId(multiplier));
            }
            this.rewardMultiples.put(multiples.getLevel(), sMultipliers);
        }
    }

    /**
     * Like the other track getters, this returns the stored array itself, so writes by the caller
     * change these settings.
     */
    public int[] getAutumnTracks() {
        return this.autumnTracks;
    }

    public int getFuelCost() {
        return this.fuelForRace;
    }

    /**
     * Both the map and each set are new, so callers can edit them freely. The SpeedMultiplier
     * elements themselves are shared.
     */
    public IntMap<OrderedSet<SpeedMultiplier>> copyRewardMultiples() {
        IntMap<OrderedSet<SpeedMultiplier>> copy = new IntMap<>();
        for (IntMap.Entry<OrderedSet<SpeedMultiplier>> entry : this.rewardMultiples) {
            copy.put(entry.key, new OrderedSet<>(entry.value));
        }
        return copy;
    }

    public int[] getSpringTracks() {
        return this.springTracks;
    }

    public int[] getSummerTracks() {
        return summerTracks;
    }

    public RaceType2 getStrategyType() {
        return strategyType;
    }

    public int[] getWinterTracks() {
        return this.winterTracks;
    }

    @Override
    public Race$RaceStrategySettingProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Race$RaceStrategySettingProto.parseFrom(data);
    }

    @Override
    public Race$RaceStrategySettingProto toProto() {
        Race$RaceStrategySettingProto.Builder builder = Race$RaceStrategySettingProto.newBuilder();

        builder.setId(raceId);
        // This is the reverse of the name mapping in loadProto, so the same constant names are
        // required.
        builder.setType(Race$RaceStrategySettingProto.Type.valueOf(strategyType.toString()));

        for (int i = 0; i < summerTracks.length; i++) {
            builder.addSummerTracks(summerTracks[i]);
        }

        for (int i = 0; i < autumnTracks.length; i++) {
            builder.addAutumnTracks(autumnTracks[i]);
        }

        for (int i = 0; i < winterTracks.length; i++) {
            builder.addWinterTracks(winterTracks[i]);
        }

        for (int i = 0; i < springTracks.length; i++) {
            builder.addSpringTracks(springTracks[i]);
        }

        builder.setWinReward(winReward.toProto());
        builder.setDrawReward(drawReward.toProto());
        builder.setLooseReward(looseReward.toProto());

        for (int i = 0; i < lootIds.length; i++) {
            builder.addLootIds(lootIds[i]);
        }

        builder.setFuelForRace(fuelForRace);
        builder.setDistance(distance);
        builder.setBrakeDistance(brakeDistance);
        builder.setClanPoints(clanPoints);

        // One builder is reused for every level, and clear() at the top of each pass drops the
        // previous level's data. For example, levels 1 to {A, B} and 2 to {C} give two messages,
        // [1: A, B] and [2: C], rather than [2: A, B, C].
        if (!this.rewardMultiples.isEmpty()) {
            Race$RewardMultiples.Builder multiples = Race$RewardMultiples.newBuilder();
            IntArray keys = this.rewardMultiples.keys().toArray();
            for (int i = 0; i < keys.size; i++) {
                multiples.clear();
                int level = keys.get(i);
                multiples.setLevel(level);

                ObjectSet<SpeedMultiplier> mults = new OrderedSet<>(this.rewardMultiples.get(level));
                for (SpeedMultiplier multiplier : mults) {
                    multiples.addRewardMultiples(multiplier.getId());
                }
                builder.addRewardMultiples(multiples.build());
            }
        }
        return builder.build();
    }

    @Override
    public void reset() {
        // Only the multiplier map is cleared; the arrays, rewards and scalars keep their values
        // until loadProto overwrites them.
        this.rewardMultiples.clear();
    }

    /**
     * Builds the settings ready for use: the no-arg constructor runs first, then the proto's
     * contents are loaded.
     */
    public RaceStrategySettings(Race$RaceStrategySettingProto proto) {
        this();
        loadProto(proto);
    }
}
