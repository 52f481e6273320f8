/*
 * Holds the definition of an achievement: its id, category, level range, per-level data, value
 * comparison and the context it applies to. Data arrives through loadProto, which resets first,
 * and leaves through toProto, which writes levels in ascending order. Level lookups for rewards
 * clamp to the min and max range, while matches and getDescription look up the exact level.
 * matches checks that a player Achievement belongs to this definition and that its value passes
 * the comparison against the level's value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import java.util.Comparator;

import mobi.sr.common.proto.compiled.Achievements$BaseAchievementDataProto;
import mobi.sr.common.proto.compiled.Achievements$BaseAchievementProto;

public class BaseAchievement implements ProtoParam<Achievements$BaseAchievementProto>
{
    public int id;
    public int minLevel;
    public int maxLevel;
    public int categoryId;
    public boolean hidden;

    public OwnerType2 contextType = OwnerType2.USER;
    public final IntSet contextPayloads;

    public final IntMap<AchievementData2> levelData;
    public ComparisonType comparison;

    public BaseAchievement()
    {
        // Small initial capacity with a load factor near one, keeping the map compact for the few
        // levels an achievement holds.
        this.levelData = new IntMap<AchievementData2>(4, 0.999f);
        this.contextPayloads = new IntSet();
        reset();
    }

    @Override
    public Object applyProto(Object object)
    {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public Object parseBytes(byte[] bytes)
    {
        try
        {
            return ProtoCodec2.parseBytes(this, bytes);
        }
        catch (Throwable thrown)
        {
            // The helper throws before returning, and its RuntimeException return type only lets
            // this line be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Achievements$BaseAchievementProto parseProto(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return Achievements$BaseAchievementProto.parseFrom(bytes);
    }

    @Override
    public Achievements$BaseAchievementProto toProto()
    {
        Achievements$BaseAchievementProto.Builder builder = Achievements$BaseAchievementProto.newBuilder()
                .setId(id)
                .setCategoryId(categoryId)
                .setHidden(hidden)
                .setMinLevel(minLevel)
                .setMaxLevel(maxLevel)
                .setComparison(comparison.getId());

        // USER is left out of the message, matching loadProto, which keeps USER when no context id
        // is present.
        if (this.contextType != OwnerType2.USER)
        {
            builder.setContextId(this.contextType.getId());
        }

        final IntSet.IntSetIterator itr = contextPayloads.iterator();
        while(itr.hasNext)
        {
            builder.addContextPayload(itr.next());
        }

        final Array<AchievementData2> tmpLevelData = levelData.values().toArray();

        // IntMap iteration order is not by key, so sorting by level gives a stable message order;
        // subtraction is fine for small level numbers.
        tmpLevelData.sort(new Comparator<AchievementData2>()
        {
            @Override
            public int compare(AchievementData2 o1, AchievementData2 o2)
            {
                return o1.getLevel() - o2.getLevel();
            }
        });

        for (AchievementData2 data: tmpLevelData)
        {
            builder.addData(data.toProto());
        }

        return builder.build();
    }

    @Override
    public void loadProto(Achievements$BaseAchievementProto proto)
    {
        // Clears old levels and payloads so loading into a reused object does not merge with
        // earlier data.
        reset();

        this.id = proto.getId();
        this.categoryId = proto.getCategoryId();
        this.hidden = proto.getHidden();
        this.minLevel = proto.getMinLevel();
        this.maxLevel = proto.getMaxLevel();
        this.comparison = ComparisonType.fromId(proto.getComparison());

        if (proto.hasContextId())
        {
            this.contextType = OwnerType2.fromId(proto.getContextId());
        }

        for (int payload: proto.getContextPayloadList())
        {
            contextPayloads.add(payload);
        }

        for (Achievements$BaseAchievementDataProto dataProto: proto.getDataList())
        {
            AchievementData2 item = (AchievementData2) new AchievementData2().applyProto(dataProto);
            levelData.put(item.getLevel(), item);
        }
    }

    public int getCategoryId() {
        return categoryId;
    }

    public OwnerType2 getContextType() {
        return contextType;
    }

    public final AchievementData2 getLevelData(int level)
    {
        // Example: with levels 1 to 5, a request for 7 reads level 5 and a request for 0 reads
        // level 1.
        return levelData.get(MathUtils.clamp(level, getMinLevel(), getMaxLevel()));
    }

    public String getDescription(Achievement achievement)
    {
        // Hidden achievements return a fixed key until the player's achievement has a time of
        // achievement.
        if (hidden && !achievement.hasTimeOfAchievement()) {
            return "secret_achievement_unique";
        }

        // Uses the exact level with no clamping, so that level must exist in levelData.
        AchievementData2 data = levelData.get(achievement.getLevel());
        return data.getIcon();
    }

    public int getId() {
        return id;
    }

    public int getLevelCount()
    {
        // Example: levels 1 to 5 give 1 + 5 - 1 = 5.
        return 1 + maxLevel  - minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public ValueWrapper4 getRewardForLevel(int level)
    {
        AchievementData2 data = getLevelData(level);
        if (data == null) {
            return null;
        }
        return data.getPayload();
    }

    /**
     * Unlike getRewardForLevel, this and the next getters do not null-check, so the clamped level
     * must exist in levelData.
     */
    public int getRewardValue(int level)
    {
        return getLevelData(level).getPoints();
    }

    public ValueWrapper4 getRewardItem(int level)
    {
        return getLevelData(level).getValue();
    }

    @Override
    public void reset()
    {
        this.id = 0;
        this.hidden = false;
        this.maxLevel = 0;
        this.minLevel = 0;
        this.levelData.clear();

        // categoryId is not set here; loadProto assigns it after reset.
        this.comparison = ComparisonType.UNDEFINDED;
        this.contextType = OwnerType2.USER;
        this.contextPayloads.clear();
    }

    public ValueWrapper4.Builder getRewardType(int level)
    {
        return getLevelData(level).getValue().toBuilder();
    }

    @Override
    public String toString()
    {
        return "BaseAchievement: id: " + id;
    }

    public boolean hasLevel(int level)
    {
        return levelData.get(level) != null;
    }

    /**
     * Does given achievement is a level of this base achievement
     */
    public boolean matches(Achievement achievement)
    {
        // Checks run cheapest first: matching base id, an existing level, the same value type,
        // then the comparison with the player's value as the first argument.
        if (achievement.getBaseLevel() != getId()) {
            return false;
        }
        AchievementData2 data = levelData.get(achievement.getLevel());
        if (data == null) {
            return false;
        }
        ValueWrapper4 valueHolder = achievement.getValueHolder();
        ValueWrapper4 baseValue = data.getValue();
        if (valueHolder.getType() != baseValue.getType()) {
            return false;
        }
        return comparison.test(valueHolder.getValue(), baseValue.getValue()); 
    }

    public boolean isAllowedForCar(int car)
    {
        // Only car-context achievements can apply to a car at all.
        if (contextType != OwnerType2.CAR)
        {
            return false;
        }

        // An empty payload set means any car is allowed.
        if(contextPayloads.isEmpty())
        {
            return true;
        }

        return contextPayloads.contains(car);
    }

    public boolean isHidden() {
        return hidden;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
