package mobi.briderix.racing.android;

/**
 * Static constant holder. It is never instantiated and holds no state.
 */
public final class ResourceIds10 {
    // Android resource identifier
    public static final int resourceId = 2131689634;
}
