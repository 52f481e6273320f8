/*
 * Mutable achievement record built from an id and its base descriptor.
 */
package mobi.briderix.racing.android;

public final class AchievementProgress extends Achievement.MutableAchievement {

    public AchievementProgress(AchievementId id, BaseAchievement achievement) {
        super(id, achievement);
    }
}
