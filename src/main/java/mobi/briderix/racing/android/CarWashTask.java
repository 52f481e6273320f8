package mobi.briderix.racing.android;

public class CarWashTask extends ConditionNode {

    public CarWashTask(final BaseAchievement achievement) {
        super(achievement);
    }

    /**
     * Registered for CAR_WASH events only: every wash counts one.
     */
    @Override
    public void onMatched(final ItemBuilder event, final Achievement.MutableAchievement ctx) {
        ctx.incrementInt(1);
    }
}
