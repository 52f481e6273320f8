package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

/**
 * Counts the days on which the user logged on: the first logon of a (UTC) day adds one. The
 * payload keeps the last counted day as a big-endian long.
 */
public class UserLogonCondition extends ConditionNode {
    public static final long DAY_MILLIS = 86400000L;

    public final FunctionHolder<Long> timeProvider;

    public UserLogonCondition(BaseAchievement achievement, FunctionHolder<Long> timeProvider) {
        super(achievement);
        this.timeProvider = timeProvider;
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement achievement) {
        long day = timeProvider.invoke() / DAY_MILLIS;
        byte[] payload = achievement.getPayload();
        if (payload != null && payload.length >= 8 && ByteBuffer.wrap(payload).getLong() == day) {
            return;
        }
        achievement.incrementInt(1);
        achievement.setPayload(ByteBuffer.allocate(8).putLong(day).array());
    }
}
