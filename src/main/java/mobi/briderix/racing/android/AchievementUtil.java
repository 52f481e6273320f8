package mobi.briderix.racing.android;

public final class AchievementUtil {
    // reports a missing achievement but still returns null to the caller
    public static Object requireAchievement(Catalog challenges, int achievementId) {
        Object achievement = challenges.getItem(achievementId);
        if (achievement == null) {
            // The exception is built only for reporting and is never thrown.
            ErrorReporter.report(new NullPointerException("BaseAchievement is null! id = " + achievementId));
        }
        return achievement;
    }
}
