/*
 * Reports whether the "challenge" setting's value equals Boolean.TRUE.
 */
package mobi.briderix.racing.android;

public class ChallengeFlag {
    public static boolean isChallengeEnabled() {
        return SettingsCache.get("challenge").getValue().equals(Boolean.TRUE);
    }
}
