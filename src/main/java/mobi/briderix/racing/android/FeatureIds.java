/*
 * Holds five AppVersion constants, each pairing a name string with 1L, and an array that lists
 * them in declaration order.
 */
package mobi.briderix.racing.android;

public final class FeatureIds {
    public static final AppVersion ulrPrivateFeature = new AppVersion("name_ulr_private", 1L);
    public static final AppVersion
        sleepSegmentRequestFeature = new AppVersion("name_sleep_segment_request", 1L);
    public static final AppVersion supportContextFeature =
        new AppVersion("support_context_feature_id", 1L);
    public static final AppVersion currentLocationFeature =
        new AppVersion("get_current_location", 1L);
    public static final AppVersion lastActivityFeature =
        new AppVersion("get_last_activity_feature_id", 1L);
    /**
     * The array is declared after the constants, so static initialisation has already set each
     * element by the time the array is built.
     */
    public static final AppVersion[] features = {
        ulrPrivateFeature,
        sleepSegmentRequestFeature,
        supportContextFeature,
        currentLocationFeature,
        lastActivityFeature
    };
}
