/*
 * Three periods with fixed integer codes 1 to 3 that convert both ways.
 */
package mobi.briderix.racing.android;

public enum Period {
    DAILY(1),
    WEEKLY(2),
    MONTHLY(3);

    public final int value;

    Period(int value) {
        this.value = value;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static Period[] getAll() {
        return new Period[]{DAILY, WEEKLY, MONTHLY};
    }

    /**
     * Inverse of getValue. Any code outside 1 to 3, such as 0 or 4, throws
     * IllegalArgumentException.
     */
    public static Period fromValue(int value) {
        switch (value) {
            case 1: return DAILY;
            case 2: return WEEKLY;
            case 3: return MONTHLY;
            default: throw new IllegalArgumentException("Undefined argument");
        }
    }

    public int getValue() {
        return value;
    }

}
