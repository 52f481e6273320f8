/*
 * Reports whether an achievement category's resource name equals "CARS"; a null name gives false.
 */
package mobi.briderix.racing.android;

public class CarTypeChecker {

    public static boolean isCar(AchievementCategory category) {
        return "CARS".equals(category.getResName());
    }
}
