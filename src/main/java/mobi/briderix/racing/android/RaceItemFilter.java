/*
 * Decides which speed multipliers a race type offers and which the player may use. The full list
 * is X1 plus every multiplier in the per-level map copied from the race type's strategy settings,
 * sorted by value. X1 is always valid. Any other multiplier also needs the race type's bonus to be
 * enabled in the premium settings, and must appear under a level at or below the player's level.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.OrderedSet;

import java.util.Comparator;

public class RaceItemFilter implements RaceTypeOptions {

    public final RaceType2 raceType;
    public final PremiumDispatcher settings;

    /**
     * Sorts in ascending order of getValue.
     */
    public final Comparator<SpeedMultiplier> comparator = new Comparator<SpeedMultiplier>() {
        @Override
        public int compare(SpeedMultiplier o1, SpeedMultiplier o2) {
            return o1.getValue() - o2.getValue();
        }
    };

    public final SpeedMultiplier defaultItem = SpeedMultiplier.X1;
    /**
     * Keyed by level; each entry holds the multipliers unlocked at that level. It is an empty map
     * when the registry has no settings for the race type.
     */
    public final IntMap<OrderedSet<SpeedMultiplier>> itemsByCount;

    public RaceItemFilter(RaceType2 raceType, PremiumDispatcher settings) {
        this.raceType = raceType;
        this.settings = settings;
        RaceStrategySettings bonusSettings = RaceStrategyRegistry.getSettings(raceType);
        this.itemsByCount = (bonusSettings != null
                ? bonusSettings.copyRewardMultiples()
                : new IntMap<OrderedSet<SpeedMultiplier>>());

    }

    /**
     * Only BOSS and LONG_RACE map to a multiplier bonus; every other race type gets UNDEFINDED.
     */
    public final BonusType getBonusMode() {
        switch (raceType) {
            case BOSS:
                return BonusType.BOSS_RACE_WITH_MULTIPLIER;
            case LONG_RACE:
                return BonusType.LONG_RACE_WITH_MULTIPLIER;
            default:
                return BonusType.UNDEFINDED;
        }
    }

    @Override
    public Array<SpeedMultiplier> getAll() {
        // The set removes multipliers listed under several levels. Its iteration order is
        // undefined, so the array is sorted afterwards.
        ObjectSet<SpeedMultiplier> set = new ObjectSet<SpeedMultiplier>();
        set.add(defaultItem);
        IntMap.Entries<OrderedSet<SpeedMultiplier>> entries = itemsByCount.entries();
        while (entries.hasNext()) {
            IntMap.Entry<OrderedSet<SpeedMultiplier>> entry = entries.next();
            set.addAll(entry.value.orderedItems());
        }

        Array<SpeedMultiplier> items = set.iterator().toArray();
        items.sort(comparator);
        return items;
    }

    @Override
    public boolean isValid(SpeedMultiplier value) {
        if (value == null) {
            return false;
        }
        if (value == defaultItem) {
            return true;
        }

        // The bonus defaults to false when the settings have no value for this mode.
        Boolean enabled = settings.getBonus(getBonusMode(), false);
        if (!enabled) {
            return false;
        }

        // Walks from the current level down to 1. Example: at level 3 with {1:[X2], 3:[X3]}, X2 is
        // found under key 1. A level of 0 or below skips the loop, so only X1 is valid.
        for (int i = settings.getLevel(); i > 0; i--) {
            ObjectSet<SpeedMultiplier> items = itemsByCount.get(i);
            if (items == null) {
                continue;
            }

            if (items.contains(value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public SpeedMultiplier getDefault() {
        return defaultItem;
    }

}
