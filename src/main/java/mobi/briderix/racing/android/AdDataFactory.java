/*
 * Hands callers a new, empty builder for Android ad-services ad data.
 */
package mobi.briderix.racing.android;

import android.adservices.common.AdData;

public final class AdDataFactory {
    public static AdData.Builder createBuilder() {
        return new AdData.Builder();
    }
}
