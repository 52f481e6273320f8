/*
 * Keeps a player's achievement records keyed by AchievementId, plus a running points total, and
 * converts that state to and from the Achievements protobuf messages. loadProto rebuilds all state
 * from a message, toProto writes the points and then one entry per record, and parseBytes and
 * applyProto pass this instance to ProtoCodec2. setCapacity and addUpgrade change the state and
 * then call acquire(). All lookups go through one map, so a record whose id is already present
 * replaces the earlier one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Predicate;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Achievements$AchievementProto;
import mobi.sr.common.proto.compiled.Achievements$AchievementsProto;

public class AchievementManager extends ActivatableBase implements UpgradeContainer, ProtoParam {
    /**
     * Keyed by each record's own id; putting a second record with the same id overwrites the first
     * instead of adding a duplicate.
     */
    public final ObjectMap<AchievementId, Achievement.MutableAchievement> achievements = new ObjectMap<>();
    public int points;

    @Override
    public int getCount() {
        return points;
    }

    @Override
    public void reset() {
        points = 0;
        achievements.clear();
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked parse failure leave this method unwrapped, even though
            // parseBytes declares no exceptions; the throw keyword only tells the compiler the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setCapacity(int value) {
        // Only non-negative amounts are accepted, so this path can only raise the total: with
        // points at 10, setCapacity(5) leaves 15, while setCapacity(-1) throws and leaves points
        // unchanged.
        if (value < 0) {
            throw new IllegalArgumentException("Can't add negative value");
        }
        points += value;
        // Each change to the state is followed by acquire(), here and in addUpgrade.
        acquire();
    }

    @Override
    public void addUpgrade(Achievement.MutableAchievement upgradeInfo) {
        achievements.put(upgradeInfo.getAchievementId(), upgradeInfo);
        acquire();
    }

    @Override
    public Achievement.MutableAchievement findSlotFor(AchievementId s) {
        return achievements.get(s);
    }

    @Override
    public Achievement.MutableAchievement findAchievement(AchievementId id) {
        return findSlotFor(id);
    }

    @Override
    public Iterable<? extends Achievement> getUpgrades() {
        return achievements.values();
    }

    @Override
    public void loadProto(Object o) {
        loadProto((Achievements$AchievementsProto) o);
    }

    public void loadProto(Achievements$AchievementsProto proto) {
        // Clearing first means records missing from the message do not survive the load; points is
        // then overwritten, not added to.
        reset();
        points = proto.getPoints();
        for (Achievements$AchievementProto cp : proto.getAchievementsList()) {
            Achievement.MutableAchievement info = new Achievement.MutableAchievement(cp);
            achievements.put(info.getAchievementId(), info);
        }
    }

    public <T> Array<T> filterAchievements(Predicate<Achievement> condition,
                                           FunctionHolder.UnaryInvoker<Achievement, T> mapper) {
        // The initial capacity is the total entry count, an upper bound. Only matching records are
        // mapped and added, in the map's iteration order.
        Array<T> result = new Array<>(achievements.size);
        for (Achievement.MutableAchievement upgrade : achievements.values()) {
            if (condition.evaluate(upgrade)) {
                result.add(mapper.invoke(upgrade));
            }
        }
        return result;
    }

    @Override
    public Achievements$AchievementsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Achievements$AchievementsProto.parseFrom(data);
    }

    @Override
    public Achievements$AchievementsProto toProto() {
        final Achievements$AchievementsProto.AchievementsBuilder builder = Achievements$AchievementsProto.newBuilder();
        builder.setPoints(points);
        for (Achievement achievement : achievements.values()) {
            builder.addAchievements(achievement.toProto());
        }
        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is rethrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
