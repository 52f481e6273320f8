/*
 * Declares one method returning a mutable achievement for an AchievementId.
 */
package mobi.briderix.racing.android;

public interface ResultFactory2 {

    public Achievement.MutableAchievement findAchievement(AchievementId aid);
}
