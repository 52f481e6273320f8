package mobi.briderix.racing.android;

/**
 * DAILY is the only period, and all() builds a new array on each call.
 */
public enum ResetPeriod {
    DAILY;

    ResetPeriod() {
    }

    public static ResetPeriod[] all() {
        return new ResetPeriod[] {
                DAILY
        };
    }

}
