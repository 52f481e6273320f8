package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class UpgradeInstallCondition extends ConditionNode {

    public final String key;
    public final ObjectSet<CarSlot> slots;

    public UpgradeInstallCondition(final BaseAchievement achievement, final String key,
                                   final ObjectSet<CarSlot> slots) {
        super(achievement);
        this.key = key;
        this.slots = slots;
    }

    /**
     * Counts one when the event names the slot an upgrade went into (under key) and that slot is
     * one of slots; an empty set accepts every slot, a missing slot counts nothing.
     */
    @Override
    public void onMatched(final ItemBuilder event, final Achievement.MutableAchievement ctx) {
        if (checkContextValue(slots, key, CarSlot.class, event)) {
            ctx.incrementInt(1);
        }
    }
}
