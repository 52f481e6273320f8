/*
 * Condition node that adds 1 to an achievement's integer progress when the item's "damage_status"
 * context value equals the DamageState given at construction. A missing value or any other state
 * leaves the progress unchanged.
 */
package mobi.briderix.racing.android;

public class DamageStatusModifier extends ConditionNode {
    public final MarketEngine.DamageState statusType;

    public DamageStatusModifier(BaseAchievement splitModifier, MarketEngine.DamageState statusType) {
        super(splitModifier);
        this.statusType = statusType;
    }

    @Override
    public void onMatched(ItemBuilder r, Achievement.MutableAchievement update) {
        MarketEngine.DamageState currentState = getContextValue("damage_status", MarketEngine.DamageState.class, r);
        if (currentState == null) return;
        if (statusType != currentState) return;
        update.incrementInt(1);
    }
}
