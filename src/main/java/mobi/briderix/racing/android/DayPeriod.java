/*
 * Names four day periods; all() returns a new array of them in declaration order.
 */
package mobi.briderix.racing.android;

public enum DayPeriod {

    MORNING, DAY, NIGHT, EVENING;

    public static DayPeriod[] all() {
        return new DayPeriod[]{
                MORNING,
                DAY,
                NIGHT,
                EVENING
        };
    }

}
