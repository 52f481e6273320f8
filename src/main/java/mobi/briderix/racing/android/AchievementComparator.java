/*
 * Orders achievements into three groups: achieved with points not yet taken, then all others, then
 * achieved with points taken. Inside a group it sorts by base level, then by level.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public class AchievementComparator implements Comparator<Achievement> {

    // Achieved ones with points still to take come first, ones already taken come last, then by level.
    @Override
    public int compare(Achievement a1, Achievement a2) {
        if (a1.hasTimeOfAchievement() && !a1.isUserTookPoints() && (!a2.hasTimeOfAchievement() || a2.isUserTookPoints())) {
            return -1;
        }
        if ((!a1.hasTimeOfAchievement() || a1.isUserTookPoints()) && a2.hasTimeOfAchievement() && !a2.isUserTookPoints()) {
            return 1;
        }
        // Achievements not yet achieved sit in the middle group. For example, an unachieved a1
        // against an a2 that is achieved and taken returns -1 here.
        if ((!a1.hasTimeOfAchievement() || !a1.isUserTookPoints()) && a2.hasTimeOfAchievement() && a2.isUserTookPoints()) {
            return -1;
        }
        if (a1.hasTimeOfAchievement() && a1.isUserTookPoints() && (!a2.hasTimeOfAchievement() || !a2.isUserTookPoints())) {
            return 1;
        }
        // Both are in the same group, so they compare by base level, then by level. For example,
        // base 2 level 1 against base 2 level 3 gives -2.
        int baseDiff = a1.getBaseLevel() - a2.getBaseLevel();
        if (baseDiff == 0) {
            return a1.getLevel() - a2.getLevel();
        } else {
            return baseDiff;
        }
    }
}
