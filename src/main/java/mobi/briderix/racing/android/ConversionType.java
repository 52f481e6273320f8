/*
 * Three conversion categories, with a companion parser that maps raw strings onto them.
 */
package mobi.briderix.racing.android;

public enum ConversionType {
    MOBILE_APP_INSTALL, CUSTOM, OTHER;
    public static final Companion Companion = new Companion(null);
    public static final ConversionType[] allValues() {
        return new ConversionType[]{MOBILE_APP_INSTALL, CUSTOM, OTHER};
    }
    public static final class Companion {
        public final ConversionType fromRawValue(String rawValue) {
            Checks2.checkNotNullParameter(rawValue, "rawValue");
            // Only exact matches count: "MOBILE_APP_INSTALL" and "CUSTOM_APP_EVENTS" give the
            // first two constants. Any other string, including "CUSTOM", gives OTHER.
            return Checks2.areEqual(rawValue, "MOBILE_APP_INSTALL") ? ConversionType.MOBILE_APP_INSTALL : Checks2.areEqual(rawValue, "CUSTOM_APP_EVENTS") ? ConversionType.CUSTOM : ConversionType.OTHER;
        }
        public Companion() {
        }
        public Companion(EmptyHolderA2 b) {
            this();
        }
    }
}
