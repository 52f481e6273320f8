/*
 * Answers device queries for the game through an Activity: which wanted app labels are installed,
 * the process's memory totals, network availability, keeping the screen on, and posting a reset
 * event. localize and normalize return their argument unchanged, and isEnabled always returns
 * true.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Debug;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import mobi.briderix.racing.android.RaceScreen.ResetEvent;
import mobi.briderix.utils.DataSizeConst;

public class DeviceInfoService implements SettingsStore {
    public Activity activity;
    /**
     * Reused by each getCurrentName call, because Debug.getMemoryInfo overwrites its fields in
     * place.
     */
    public Debug.MemoryInfo memInfo = new Debug.MemoryInfo();

    public DeviceInfoService(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String localize(String name) {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Checks every installed package's label against every name, so the work grows as packages
     * times names. A name is added once per matching package, so the result can hold duplicates.
     */
    @Override
    public List<String> filterNames(List<String> names) {
        final List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);

        final List<String> result = new ArrayList<>();

        for (int i = 0; i < packages.size(); i++) {
            final PackageInfo packageInfo = packages.get(i);
            final String packageName = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();

            for (int j = 0; j < names.size(); j++) {
                final String name = names.get(j);

                // Spaces become wildcards and case is ignored: the name "speed racer" gives
                // (?i:.*speed.*racer.*), which matches the label "Speed Street Racer".
                if (packageName.matches("(?i:.*" + name.replaceAll(" ", ".*") + ".*)")) {
                    result.add(name);
                }
            }
        }

        return result;
    }

    @Override
    public String getCurrentName() {

        Debug.getMemoryInfo(memInfo);

        com.badlogic.gdx.utils.StringBuilder resString = new com.badlogic.gdx.utils.StringBuilder();
        // Debug.MemoryInfo totals are in kilobytes, so each is multiplied by DataSizeConst.KB
        // before formatting.
        resString.append("TotalPrivateDirty: ").append(MiscUtils.formatBytes(memInfo.getTotalPrivateDirty() * DataSizeConst.KB, false)).append('\n');
        resString.append("TotalPss: ").append(MiscUtils.formatBytes(memInfo.getTotalPss() * DataSizeConst.KB, false)).append('\n');
        resString.append("TotalSharedDirty: ").append(MiscUtils.formatBytes(memInfo.getTotalSharedDirty() * DataSizeConst.KB, false));

        return resString.toString();
    }

    @Override
    public void setMuted(boolean isMuted) {
        // Muted true keeps the screen on and false clears the flag; the window change runs on the
        // UI thread.
        activity.runOnUiThread(() -> setKeepScreenOn(isMuted));
    }

    public final void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public String normalize(String name) {
        return name;
    }

    @Override
    public boolean isOnline() {
        final ConnectivityManager connManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager != null && connManager.getActiveNetworkInfo() != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();


            NetworkCapabilities actNw =
                    connManager.getNetworkCapabilities(connManager.getActiveNetwork());

            // Online needs a connected active network that is either on Wi-Fi or reports more than
            // 250 kbps upstream.
            return (actNw.getLinkUpstreamBandwidthKbps() > 250 || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                    & networkInfo != null
                    & networkInfo.isConnected();
        }

        // A missing connectivity service or no active network counts as offline.
        return false;
    }

    @Override
    public void reset() {
        final GameApp gameApp = GameApp.getInstance();

        // Without a running GameApp instance, nothing is published.
        if (gameApp != null) {
            gameApp.getEventBus().publishAsync(new ResetEvent());
        }
    }
}
