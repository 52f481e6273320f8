/*
 * Returns a fresh Android TrustedBiddingData builder on every call, for the caller to fill in and
 * build.
 */
package mobi.briderix.racing.android;

import android.adservices.customaudience.TrustedBiddingData;

public final class BiddingDataBuilders {

    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
