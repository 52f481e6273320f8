/*
 * Android platform layer for the game. It answers store, package and version queries, shares
 * files, opens links, loads translated strings and drives vibration, and hands most other platform
 * duties to a ServiceContainer. attachActivity must run before the delegating methods, because it
 * sets activity and builds serviceContainer through the subclass's createModule, then registers
 * each of the container's listeners for login events. Translation bundles are loaded once per name
 * and kept in bundleCache, with their locale read from saved preferences. Activity results pass
 * through the container's managers in a fixed order until one claims them.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.FileProvider;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import mobi.sr.game.SRConfig;

public abstract class BaseGameApp extends SocialLoginManager implements LoginListener, Disposable {
    /**
     * Null until attachActivity runs; share, openUrl and getPackageId dereference it directly.
     */
    public Activity activity;
    public final PlatformApiStore config3;
    /**
     * Rebuilt on every attachActivity call; each getter that hands out a manager reads from it.
     */
    public ServiceContainer serviceContainer;
    public Vibrator vibrator;
    /**
     * True while a vibration task is queued or running; vibrate calls made in that window are
     * dropped, not queued.
     */
    public boolean vibrating = false;
    public GameActivity appContext;

    public BaseGameApp(GameActivity context, PlatformApiStore config3) {
        super(config3);

        this.appContext = context;
        this.config3 = config3;
        bundleCache = new HashMap<String, I18NBundle>();
    }

    @Override
    public String getStoreName() {
        return "google";
    }

    @Override
    public String getApplicationId() {
        return "mobi.briderix.sr.android";
    }

    @Override
    public float getHorizontalInset() {
        return 150.0f;
    }

    /**
     * Writes data to fileName.extension inside the local temp folder, then offers it to other apps
     * through a send intent whose content URI comes from FileProvider, with read permission
     * granted so the receiver can open it. If the file can't be opened the error is reported and
     * nothing is shared; write and close errors are reported and the share still goes ahead.
     */
    @Override
    public void share(String fileName, String extension, byte[] data) {
        final FileHandle dirHandle = Gdx.files.local("temp");

        // The folder is created on first use; later calls reuse it and overwrite a file with the
        // same name.
        if (!dirHandle.exists()) {
            dirHandle.mkdirs();
        }

        File file = new File(dirHandle.file(), fileName + "." + extension);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            AnalyticsReporter.reportException(e);
            return;
        }

        try {
            fos.write(data);
        } catch (IOException e) {
            AnalyticsReporter.reportException(e);
        }

        try {
            fos.close();
        } catch (IOException e) {
            AnalyticsReporter.reportException(e);
        }

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/comma-separated-values");
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "mobi.briderix.sr.android.fileprovider", file));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        activity.startActivity(shareIntent);
    }

    public String getStoreUrl() {
        return nickname != null ? nickname : "https://play.google.com/store/apps/details?id=mobi.briderix.sr.android";
    }

    @Override
    public String getInvalidVersionError() {
        return "INVALID_CLIENT_VERSION";
    }

    @Override
    public void openStore() {
        openUrl(getStoreUrl());
    }

    /**
     * The vibrator is fetched only once across attachments, while the service container is built
     * again from each new activity and its listeners are registered again.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;

        if (vibrator == null) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        }

        serviceContainer = createModule(activity, config3, appContext, this);

        for (SessionHandler listener : serviceContainer.getListeners()) {
            registerLogin(listener);
        }
    }

    public abstract ServiceContainer createModule(Activity activity, PlatformApiStore config, GameActivity appContext, BaseGameApp app);

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        serviceContainer.getNotificationManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    @Override
    public SettingsStore getSettingsStore() {
        return serviceContainer.getKeyboardManager();
    }

    @Override
    public ActionCallback3 getActionCallback() {
        return serviceContainer.getShareManager();
    }

    @Override
    public String getPackageId() {
        return activity.getPackageName();
    }

    /**
     * Releases the dialog manager, and the permission manager only when it is Disposable.
     */
    @Override
    public void dispose() {
        serviceContainer.getDialogManager().dispose();

        if (serviceContainer.getPermissionManager() instanceof Disposable) {
            ((Disposable) serviceContainer.getPermissionManager()).dispose();
        }
    }

    @Override
    public Callback8 getCallback() {
        return serviceContainer.getRateManager();
    }

    @Override
    public String getVersion() {
        return "4.6.2.g";
    }

    /**
     * Loads the named bundle once and caches it. An assets_ext/i18n folder under the app's files
     * directory takes priority over the packaged asset of the same path. A load error in the
     * files-directory branch is not caught here; one in the packaged branch is reported and leaves
     * no entry, so null is returned and the next call tries again. A cached bundle keeps the
     * locale it was built with, so a later language change does not reload it.
     */
    public final I18NBundle getBundle(String bundleName) {
        if (!bundleCache.containsKey(bundleName)) {
            final FileHandle dirHandle = new FileHandle(new File(appContext.getFilesDir(), "assets_ext/i18n"));

            if (dirHandle.exists()) {
                final FileHandle bundlePath = dirHandle.child(bundleName);
                bundleCache.put(bundleName, I18NBundle.createBundle(bundlePath, getLocale()));
            } else {
                final FileHandle bundlePath = new DefaultAndroidFiles(appContext.getAssets(), appContext, true).getFileHandle("assets_ext/i18n", Files.FileType.Internal).child(bundleName);

                try {
                    final I18NBundle bundle = I18NBundle.createBundle(bundlePath, getLocale());
                    bundleCache.put(bundleName, bundle);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);
                }
            }
        }

        return bundleCache.get(bundleName);
    }

    /**
     * A language saved under "lang" in the SRGame preferences wins; otherwise the normalized
     * device language is used. Only the language is set, so a saved "de" gives a locale with no
     * country.
     */
    public final Locale getLocale() {
        final SharedPreferences preferences = appContext.getSharedPreferences("SRGame", Context.MODE_PRIVATE);
        final String language = LanguageUtils.normalizeLanguage(Locale.getDefault().getLanguage());

        final String currentLanguage = preferences.getString("lang", language);
        return new Locale(currentLanguage);
    }

    /**
     * Uses string as a key in the "strings" bundle, formatting with params when any are passed.
     * When the bundle is null or the lookup throws, the key itself is returned; the exception also
     * goes to the result callback, and to analytics only in debug builds.
     */
    public String translate(String string, Object... params) {
        try {
            final I18NBundle i18NBundle = getBundle("strings");

            if (i18NBundle != null) {
                if (params.length > 0) {
                    return i18NBundle.format(string, params);
                } else {
                    return i18NBundle.get(string);
                }
            }
        } catch (Exception e) {
            getResultCallback().onError(e);
            if (SRConfig.DEBUG) {
                AnalyticsReporter.reportException(e);
            }
        }

        return string;
    }

    /**
     * Asks each manager in turn and stops at the first that returns true, so an earlier manager
     * takes precedence for any request code it claims. The rate and permission managers are asked
     * only when they implement LoginListener; false means none claimed it.
     */
    @Override
    public boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (serviceContainer.getRateManager() instanceof LoginListener) {
            if (((LoginListener) serviceContainer.getRateManager()).onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }

        if (serviceContainer.getNotificationManager().onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        if (serviceContainer.getPermissionManager() instanceof LoginListener) {
            if (((LoginListener) serviceContainer.getPermissionManager()).onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }

        if (serviceContainer.getDialogManager().onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        if (serviceContainer.getToastManager().onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        if (serviceContainer.getSessionManager().onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        if (serviceContainer.getSoundManager().onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        if (serviceContainer.getDialogViewer().onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        return false;
    }

    @Override
    public TextureFileIo getTextureFileIo() {
        return serviceContainer.getNotificationManager();
    }

    @Override
    public StoreLoader getStoreLoader() {
        return serviceContainer.getPermissionManager();
    }

    @Override
    public ResultCallback7 getResultCallback() {
        return serviceContainer.getInputManager();
    }

    @Override
    public void showMessage(final MessageInfo2 message) {
        serviceContainer.dispatch(message);
    }

    /**
     * Does nothing when vibration is off in settings or another vibration is pending. From API 26
     * (O) a single value is a one-shot of that many milliseconds and two or more form a waveform,
     * so vibrate(40) buzzes 40 ms. Before that only pattern[1] is used: vibrate(0, 40) buzzes 40
     * ms and a single value does nothing. An empty pattern never vibrates.
     */
    @Override
    public void vibrate(final long... pattern) {
        if (!GameApp.getInstance().getSettings().isVibration() || vibrating) {
            return;
        }

        vibrating = true;

        GameApp.getInstance().getExecutor().schedule(new Runnable() {
            @Override
            public void run() {
                if (vibrator == null && activity != null) {
                    vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                }

                // The flag has to be cleared on this path too, or every later vibrate call would
                // be ignored.
                if (vibrator == null) {
                    vibrating = false;
                    return;
                }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (pattern.length == 1) {
                        vibrator.vibrate(VibrationEffect.createOneShot(pattern[0], VibrationEffect.DEFAULT_AMPLITUDE));
                    } else if (pattern.length >= 1) {
                        // A repeat index of -1 plays the timings once; entries alternate off and
                        // on, starting with off.
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
                    }
                } else {
                    if (pattern.length > 1) {
                        vibrator.vibrate(pattern[1]);
                    }
                }

                vibrating = false;
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    public Map<String, I18NBundle> bundleCache;
}
