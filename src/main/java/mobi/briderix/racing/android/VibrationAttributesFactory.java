package mobi.briderix.racing.android;

import android.os.VibrationAttributes;

/**
 * Helper class to create VibrationAttributes Builder objects
 */
public final class VibrationAttributesFactory {
    /**
     * Returns a new, unshared builder on every call.
     */
    public static VibrationAttributes.Builder newBuilder() {
        return new VibrationAttributes.Builder();
    }
}
