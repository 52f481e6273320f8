package mobi.briderix.racing.android;

/**
 * Text of a value with its unit, as the team rows show it ("0 hp").
 */
public final class TeamRewardBundle {

    public static String formatValue(int value, String unit) {
        return value + " " + unit;
    }
}
