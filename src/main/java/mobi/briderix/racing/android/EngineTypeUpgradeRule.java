/*
 * Achievement condition that adds one to the achievement's integer each time it matches and the
 * "upgrade_engine_type" lookup yields an EngineSlot.
 */
package mobi.briderix.racing.android;

public class EngineTypeUpgradeRule extends ConditionNode {
    public EngineTypeUpgradeRule(BaseAchievement baseAchievement) {
        super(baseAchievement);
    }

    @Override
    public void onMatched(ItemBuilder itemBuilder, Achievement.MutableAchievement mutableAchievement) {
        EngineBase.EngineSlot engineType = this.getContextValue("upgrade_engine_type", EngineBase.EngineSlot.class, itemBuilder);
        // With no engine type, the achievement is left unchanged.
        if (engineType == null) {
            return;
        }

        mutableAchievement.incrementInt(1);
    }
}
