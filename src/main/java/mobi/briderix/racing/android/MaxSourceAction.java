package mobi.briderix.racing.android;

/**
 * Achievement condition that, when matched, sets the value to the highest power among the garage's
 * cars.
 */
public class MaxSourceAction extends ConditionNode {

    // Car garage
    public final CarGarage provider;

    public MaxSourceAction(BaseAchievement achievement, CarGarage provider) {
        super(achievement);
        this.provider = provider;
    }

    @Override
    public void onMatched(ItemBuilder rrConfig, Achievement.MutableAchievement achievement) {
        // Starting at zero means an empty garage gives 0.
        int maxPWR = 0;
        for (UserCar car : provider.getCarValues()) {
            maxPWR = (int) Math.max(maxPWR, car.getPower());
        }
        achievement.setValue(maxPWR);
    }
}
