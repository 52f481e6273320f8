/*
 * Achievement rule that raises the stored value to the largest odometer among the registry's cars,
 * scaled by 0.001. It only ever raises the value, never lowers it.
 */
package mobi.briderix.racing.android;

public class ScaledRule extends ConditionNode {
    public final CarGarage registry;

    public ScaledRule(BaseAchievement baseAchievement, CarGarage registry) {
        super(baseAchievement);
        this.registry = registry;
    }

    @Override
    public void onMatched(ItemBuilder model, Achievement.MutableAchievement achievement) {
        // Example: a top odometer of 12500 gives 12.5, so a current value of 13.0 stays and 10.0
        // becomes 12.5. With no cars the target is 0.
        float targetValue = getMaxCarValue() * 0.001f;
        float current = ((Float) achievement.getValue()).floatValue();
        if (targetValue <= current) {
            return;
        }
        achievement.setValue(Float.valueOf(targetValue));
    }

    public final int getMaxCarValue() {
        // Starting at 0 means an empty garage yields 0.
        int maxOdometer = 0;
        for (UserCar car : this.registry.getCarsById().values()) {
            maxOdometer = Math.max(maxOdometer, car.getOdometer());
        }
        return maxOdometer;
    }
}
