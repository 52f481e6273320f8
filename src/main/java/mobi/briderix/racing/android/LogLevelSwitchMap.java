/*
 * A lookup table from each Logger3.LogLevel ordinal to a case number from 1 to 5, for use in a
 * switch; any level not listed here keeps 0.
 */
package mobi.briderix.racing.android;

public final class LogLevelSwitchMap {
    /**
     * Sized from the enum's value count so that every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$mobi$square$sr$android$AppLog$Level = new int[Logger3.LogLevel.values().length];

    static {
        $SwitchMap$mobi$square$sr$android$AppLog$Level[Logger3.LogLevel.NONE.ordinal()] = 1;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[Logger3.LogLevel.VERBOSE.ordinal()] = 2;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[Logger3.LogLevel.DEBUG.ordinal()] = 3;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[Logger3.LogLevel.WARNING.ordinal()] = 4;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[Logger3.LogLevel.ERROR.ordinal()] = 5;
    }
}
