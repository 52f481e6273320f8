package mobi.briderix.racing.android;

public final class LayoutIds3 {
    /**
     * Holds a single Android resource identifier for a layout.
     */
    public static final int layoutId = 0x7f03004e;
}
