/*
 * Android implementation of the game's platform system interface, built around the hosting
 * Activity. The constructor registers the object as an accelerometer listener and caches the
 * sensor's maximum range in a field that getAccelerometerMaximumRange returns and
 * onAccuracyChanged refreshes. The remaining methods query Android services directly: Debug for
 * memory, ConnectivityManager for Wi-Fi, PackageManager for installed app labels, and InetAddress
 * plus a ping process for reachability. Screen-on changes are posted to the UI thread, and
 * configuration changes are relayed to the game's global event bus.
 */
package mobi.briderix.sr.android.platform.v2.system;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.util.SquareUtils;
import mobi.briderix.utils.DataSizeConst;
import mobi.sr.game.SRGame;
import mobi.sr.game.event.ConfigurationChangedEvent;
import mobi.sr.game.platform.v2.system.IPlatformSystemApi;

public class PlatformSystemApiImpl implements SensorEventListener, IPlatformSystemApi {
    private Activity activity;
    /**
     * Reused by every getMemoryInfo call, because Debug.getMemoryInfo overwrites the fields of the
     * object it is given.
     */
    private Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();

    /**
     * Stays 0 on a device with no accelerometer, since the constructor then neither reads a range
     * nor registers the listener.
     */
    private float accelerometerRange;

    public PlatformSystemApiImpl(final Activity activity) {
        this.activity = activity;
        
        final SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        final Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        
        if (accelerometerSensor != null) {
            accelerometerRange = accelerometerSensor.getMaximumRange();
            // Registering this object is what lets onAccuracyChanged refresh accelerometerRange
            // later.
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public String getDeviceID() {
        return "";
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public String getMemoryInfo() {
        // Debug.MemoryInfo reports these totals in kilobytes, so each is multiplied by
        // DataSizeConst.KB before formatting; the result is three lines with no trailing newline.
        Debug.getMemoryInfo(memoryInfo);

        com.badlogic.gdx.utils.StringBuilder stringBuilder = new com.badlogic.gdx.utils.StringBuilder();

        stringBuilder.append("TotalPrivateDirty: ")
                .append(SquareUtils.humanReadableByteCount(memoryInfo.getTotalPrivateDirty() * DataSizeConst.KB, false)).append('\n');
        stringBuilder.append("TotalPss: ")
                .append(SquareUtils.humanReadableByteCount(memoryInfo.getTotalPss() * DataSizeConst.KB, false)).append('\n');
        stringBuilder.append("TotalSharedDirty: ")
                .append(SquareUtils.humanReadableByteCount(memoryInfo.getTotalSharedDirty() * DataSizeConst.KB, false));

        return stringBuilder.toString();
    }

    @Override
    public void setKeepScreenOn(final boolean keepScreenOn) {
        // Window flags are changed on the UI thread, so the change is posted and may take effect
        // after this method returns.
        activity.runOnUiThread(() -> {
            if (keepScreenOn) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    @Override
    public boolean isKeepScreenOnAvailable() {
        return true;
    }

    @Override
    public float getAccelerometerMaximumRange() {
        return accelerometerRange;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int value) {
        if (sensor != null) {
            // This class registers only the accelerometer, so the reporting sensor here is that
            // one.
            accelerometerRange = sensor.getMaximumRange();
        }
    }

    @Override
    public void onConfigurationChanged() {
        SRGame game = SRGame.getInstance();
        // A notification arriving before the game instance exists is dropped; otherwise
        // subscribers get the event asynchronously.
        if (game != null) {
            game.getGlobalBus().publishAsync(new ConfigurationChangedEvent());
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }

    @Override
    public boolean isWiFiEnabled() {
        boolean available = false;
        boolean connected = false;
        
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && cm.getActiveNetworkInfo() != null) {

            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // Before API 23 the legacy network type decides; from API 23 on, a Wi-Fi transport or
            // an upstream bandwidth above 250 kbps counts, so a cellular link reporting 500 kbps
            // upstream also sets available to true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                available = netInfo.getType() == ConnectivityManager.TYPE_WIFI;
            } else {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                available = (nc.getLinkUpstreamBandwidthKbps() > 250) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
            
            connected = netInfo != null;
            connected &= netInfo.isConnected();
        }

        return available & connected;
    }

    public boolean searchProhibitedContent() {
        System.out.println("PlatformSystemApiImpl.searchProhibitedContent");
        // getExternalFilesDir gives the app's own Downloads folder under external storage, not the
        // shared public Downloads directory.
        File start = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        System.out.println("start = " + start);

        internalSearch(start);

        System.out.println("counter = " + counter);

        // The walk's findings are only printed; the method returns false in every case.
        return false;
    }
    
    /**
     * Incremented once per entry visited, directories included, and only printed by
     * searchProhibitedContent.
     */
    private int counter = 0;
    
    private void internalSearch(File path) {
        // listFiles returns null for a path that is not a readable directory, so such a path ends
        // its branch without error.
        File[] listFiles = path.listFiles();
        
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                counter++;
                if (listFiles[i].isDirectory()) {
                    internalSearch(listFiles[i]);
                } else if (listFiles[i].getName().endsWith(".mp3")) {
                    System.out.println("listFiles = " + listFiles[i]);
                }
            }
        }
    }

    @Override
    public List<String> searchProhibitedApps(List<String> prohibitedApps) {
        // Each installed package's label is matched against every prohibited name.
        List<PackageInfo> packs = activity.getPackageManager().getInstalledPackages(0);
        List<String> foundApps = new ArrayList<String>();
        
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            String appName = p.applicationInfo.loadLabel(activity.getPackageManager()).toString();

            for (int j = 0; j < prohibitedApps.size(); j++) {

                // Each name becomes a case-insensitive regex with spaces turned into wildcards:
                // "speed hack" becomes (?i:.*speed.*hack.*) and matches the label "Speed Racing
                // Hack". Other regex characters in a name keep their regex meaning.
                if (appName.matches("(?i:.*" + prohibitedApps.get(j).replaceAll(" ", ".*")
                        + ".*)")) {
                    // A name is added once per matching package, so the list follows package order
                    // and can hold duplicates.
                    foundApps.add(prohibitedApps.get(j));
                }
            }
        }
        return foundApps;
    }

    @Override
    public String resolveIP(String hostName) {
        return hostName;
    }

    // No resolution is done; the host is returned unchanged.
    @Override
    public String resolveContentIP(String hostName) {
        return hostName;
    }

    @Override
    public boolean isReachable(String host) {
        System.out.println("PlatformSystemApiImpl.isReachable: " + host);

        try {
            // InetAddress.isReachable is tried first with a 400 ms timeout; only when it fails
            // does the code run the system ping once.
            boolean reachable = InetAddress.getByName(host).isReachable(400);
            System.out.println("reachable = " + reachable);

            if (!reachable) {
                boolean ping;
                // Process.waitFor with a timeout exists only from API 26, so newer devices cap the
                // ping wait at 400 ms and destroy the process, while older ones block until ping
                // exits.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Process p = Runtime.getRuntime().exec(new String[] {"ping", "-c", "1", host});
                    ping = p.waitFor(400, TimeUnit.MILLISECONDS) && p.exitValue() == 0;
                    p.destroy();
                    System.out.println("reachable(ping) = " + ping);
                    return ping;
                } else {
                    Process p = Runtime.getRuntime().exec(new String[] {"ping", "-c", "1", host});
                    int returnVal = p.waitFor();
                    ping = (returnVal == 0);
                }
                return ping;
            } else {
                return true;
            }
        } catch (IOException | InterruptedException e) {
            // Lookup, process start and interrupt failures are all reported as unreachable.
            e.printStackTrace();
            return false;
        }

    }

}
