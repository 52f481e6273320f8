package mobi.briderix.racing.android;

public final class LogLevelSwitchMap {
    /**
     * Maps each AppLog.Level ordinal to a case number starting at 1. A level not listed stays 0
     * and falls to a switch's default branch.
     */
    public static final int[] $SwitchMap$mobi$square$sr$android$AppLog$Level = new int[AppLog.Level.values().length];

    static {
        $SwitchMap$mobi$square$sr$android$AppLog$Level[AppLog.Level.NONE.ordinal()] = 1;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[AppLog.Level.VERBOSE.ordinal()] = 2;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[AppLog.Level.DEBUG.ordinal()] = 3;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[AppLog.Level.WARNING.ordinal()] = 4;
        $SwitchMap$mobi$square$sr$android$AppLog$Level[AppLog.Level.ERROR.ordinal()] = 5;
    }
}
