package mobi.briderix.racing.android;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class ReferrerHelper {

    public static final ReferrerHelper instance = new ReferrerHelper();

    // Callback that receives the install referrer
    public interface ReferrerCallback {
        void onReferrerReceived(String referrer);
    }

    // Method to fetch install referrer
    public static final void fetchInstallReferrer(ReferrerCallback callback) {
        // The stored flag makes this a one-time fetch. Once the flag is set, later calls return
        // without connecting and the callback is never called.
        if (instance.isReferrerUpdated()) return;
        instance.startReferrerConnection(callback);
    }

    // Method to check if the referrer has already been processed
    public final boolean isReferrerUpdated() {
        // Reads the same preferences file and key that saveReferrerUpdated writes, so the two must
        // stay in step.
        return com.facebook.g.l()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .getBoolean("is_referrer_updated", false);
    }

    // Internal method to start the referrer connection
    public final void startReferrerConnection(ReferrerCallback callback) {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(com.facebook.g.l()).build();
        InstallReferrerStateListener listener = new ReferrerStateListener(referrerClient, callback);
        try {
            // A failure to start the connection is swallowed. The flag stays unset, so the next
            // call tries again.
            referrerClient.startConnection(listener);
        } catch (Exception ignored) {
        }
    }

    // Method to save the updated referrer flag to SharedPreferences
    public final void saveReferrerUpdated() {
        com.facebook.g.l()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .edit()
                .putBoolean("is_referrer_updated", true)
                .apply();
    }

    // Static method to expose saveReferrerUpdated
    public static final void markReferrerUpdated(ReferrerHelper helper) {
        helper.saveReferrerUpdated();
    }
}
