/*
 * Callback that takes an achievement id together with a float callback.
 */
package mobi.briderix.racing.android;

public interface ResultCallback4 {
    void onResult(AchievementId achievementId, Callbacks.FloatCallback floatCallback);
}
