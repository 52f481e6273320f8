/*
 * Pairs an achievement id with a float callback; both are set once in the constructor and read
 * through public final fields.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.Callbacks.FloatCallback;

public class ActionBinding2 {
    public final AchievementId action;
    public final FloatCallback config;

    public ActionBinding2(AchievementId action, FloatCallback config) {
        this.action = action;
        this.config = config;
    }

}
