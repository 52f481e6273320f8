package mobi.briderix.racing.android;

public final class VPFactory {

    // Bit 0 of the mask selects the default (null) fragment.
    public static ScreenContract wrapDefault(Deferred fragment, int mask, Object unused) {
        if ((mask & 1) != 0) {
            fragment = null;
        }
        return wrap(fragment);
    }

    /**
     * Always wraps in an ExceptionFilter. wrapDefault passes null here when bit 0 of its mask is
     * set.
     */
    public static final ScreenContract wrap(Deferred fragment) {
        return new ExceptionFilter(fragment);
    }
}
