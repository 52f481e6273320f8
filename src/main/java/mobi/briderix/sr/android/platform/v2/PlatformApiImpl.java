/*
 * Connects the platform-independent API base to Android. The constructor needs only the
 * application. initActivity must run before any activity-bound member is used, because it creates
 * the social, system, bank, CDN and content implementations around the given activity and
 * registers the four social APIs with the base. Activity results are offered to each sub-API in a
 * fixed order until one claims them. Localised strings come from i18n bundles under the app's
 * files directory, cached per base name. Vibration runs on the game's shared scheduled executor,
 * guarded by a busy flag.
 */
package mobi.briderix.sr.android.platform.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mobi.briderix.android.IActivityResultHandler;
import mobi.briderix.sr.android.AndroidApplication;
import mobi.briderix.sr.android.platform.v2.bank.PlatformBankApiAmazonImpl;
import mobi.briderix.sr.android.platform.v2.bank.PlatformBankApiImpl;
import mobi.briderix.sr.android.platform.v2.cdn.CdnAndroidImpl;
import mobi.briderix.sr.android.platform.v2.cdn.ExpansionAndroidImpl;
import mobi.briderix.sr.android.platform.v2.content.PlatformContentApiImpl;
import mobi.briderix.sr.android.platform.v2.social.FbPlatformSocialApi;
import mobi.briderix.sr.android.platform.v2.social.GpgsPlatformSocialApi;
import mobi.briderix.sr.android.platform.v2.social.OkPlatformSocialApi;
import mobi.briderix.sr.android.platform.v2.social.VkPlatformSocialApi;
import mobi.briderix.sr.android.platform.v2.system.PlatformSystemApiImpl;
import mobi.sr.game.SRGame;
import mobi.sr.game.platform.v2.PlatformApiBase;
import mobi.sr.game.platform.v2.bank.IPlatformBankApi;
import mobi.sr.game.platform.v2.cdn.ICdnPlatformImp;
import mobi.sr.game.platform.v2.cdn.IExpansionPlatformImpl;
import mobi.sr.game.platform.v2.content.PlatformContentApi;
import mobi.sr.game.platform.v2.system.IPlatformSystemApi;

/**
 * Платформо-зависимый имплементатор платформо-независимого API
 *
 * Активити нужно для общения
 */

public class PlatformApiImpl extends PlatformApiBase
        implements Disposable, IActivityResultHandler {
    private static final String TAG = "PlatformApiImpl";

    private AndroidApplication application;
    private final AndroidPlatformApiConfig config;
    /**
     * Entries are loaded lazily by getBundle and never evicted, so each base name is loaded once,
     * with the language in effect at that first lookup.
     */
    private Map<String, I18NBundle> bundles;
    /**
     * Null until initActivity runs; the vibrate task checks for that, while openUrl and
     * isTelegramInstalled use it directly.
     */
    private Activity activity;
    private Vibrator vibrator;

    private ExpansionAndroidImpl expansionAndroid;
    private CdnAndroidImpl cdnAndroid;

    private GpgsPlatformSocialApi gpgsPlatformSocialApi;
    private OkPlatformSocialApi okPlatformSocialApi;
    private VkPlatformSocialApi vkPlatformSocialApi;
    private FbPlatformSocialApi fbPlatformSocialApi;

    private PlatformContentApiImpl platformContentApi;

    private IPlatformBankApi platformBankApi;
    private PlatformSystemApiImpl platformSystemApi;

    /**
     * True from the call that schedules a vibration until its task finishes, so calls made in the
     * meantime are dropped, not queued.
     */
    private boolean isVibrating = false;

    /**
     * Конструктор ядра независимого API, под платформу
     *
     * @param config - конфиг, с данными приложения на конкретной платформе
     */
    public PlatformApiImpl(AndroidApplication application, AndroidPlatformApiConfig config) {
        // Only the expansion implementation is built here, from the application context; every
        // implementation that needs an activity is created in initActivity.
        super(config);
        this.application = application;
        expansionAndroid = new ExpansionAndroidImpl(application.getApplicationContext());
        this.config = config;
        this.bundles = new HashMap<>();
    }

    /**
     * Each call builds fresh activity-bound implementations for the new activity and calls
     * addPlatformSocialApi again for all four; the vibrator is looked up only while the field is
     * still null.
     */
    public void initActivity(Activity activity) {
        this.activity = activity;

        if(vibrator == null) vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // Инит социла и иаплки

        gpgsPlatformSocialApi = new GpgsPlatformSocialApi(activity, config);
        okPlatformSocialApi = new OkPlatformSocialApi(activity, config);
        vkPlatformSocialApi = new VkPlatformSocialApi(this, activity, config);
        fbPlatformSocialApi = new FbPlatformSocialApi(activity, config);


        addPlatformSocialApi(gpgsPlatformSocialApi);
        addPlatformSocialApi(okPlatformSocialApi);
        addPlatformSocialApi(vkPlatformSocialApi);
        addPlatformSocialApi(fbPlatformSocialApi);

        platformSystemApi = new PlatformSystemApiImpl(activity);

        // Магазин сборки пуст, поэтому всегда выбирается стандартный банк
        if ("".equals("amazon")) {
            platformBankApi = new PlatformBankApiAmazonImpl(activity, config);
        } else {
            platformBankApi = new PlatformBankApiImpl(activity, config);
        }
        cdnAndroid = new CdnAndroidImpl(activity.getApplicationContext());

        // Контент провайдер
        platformContentApi = new PlatformContentApiImpl(activity);
    }

    /**
     * On the first request for a base name, reads that bundle from assets_ext/i18n inside the
     * app's files directory with the language from getLang, then serves it from the map. new
     * Locale lowercases the code, so "EN" becomes en. Example: getBundle("strings") loads
     * files/assets_ext/i18n/strings once.
     */
    private I18NBundle getBundle(String baseName){
        if(!bundles.containsKey(baseName)) {
            FileHandle handle = new FileHandle(new File(application.getFilesDir(),"assets_ext/i18n")).child(baseName);
            bundles.put(baseName, I18NBundle.createBundle(handle, new Locale(getLang())));
        }
        return bundles.get(baseName);
    }

    private String getLang(){
        // The default is EN when the device language equals SRGame.LOCALE_EN's language, else RU,
        // and a stored "lang" entry in the SRGame preferences overrides both. Example: a German
        // device with nothing stored gives RU.
        String lang = Locale.getDefault().getLanguage().equals(SRGame.LOCALE_EN.getLanguage())? "EN" : "RU";
        SharedPreferences prefs = application.getSharedPreferences("SRGame", Context.MODE_PRIVATE);
        if(prefs.contains("lang")) lang = prefs.getString("lang", "RU");
        return lang;
    }

    @Override
    public String getString(String key, Object... params) {
        // Any exception from loading or lookup is printed and the key itself is returned. With
        // params, the text is formatted, so getString("x", 5) calls format; getString("x") calls
        // get.
        try {
            I18NBundle bundle = getBundle("strings");
            if(bundle!=null) key =  params.length > 0?
                    bundle.format(key, params):
                    bundle.get(key);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return key;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void vibrate(final long... timing) {
        // Returns without scheduling when the game setting turns vibration off or a vibration is
        // already pending.
        if(!SRGame.getInstance().isVibration())return;
        if (isVibrating) return;

        isVibrating = true;

        // Zero delay: the vibrator call runs as soon as possible, but on the game's executor
        // instead of the caller's thread.
        final ScheduledExecutorService ex = SRGame.getInstance().getExecutor();
        ex.schedule(new Runnable() {
            public void run() {
                // The vibrator is looked up again here, because initActivity may not have run yet
                // or getSystemService may have returned null.
                if(vibrator == null && activity != null){
                    vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                }
                if(vibrator == null){
                    isVibrating = false;
                    return;
                }

                // From API 26, one value is a one-shot duration in milliseconds, two or more form
                // a waveform pattern, and an empty array does nothing. Below 26, only timing[1] is
                // used as a duration, so a one-element call does nothing there. Example:
                // vibrate(50) gives a 50 ms one-shot on API 26 or later.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (timing.length == 1) {
                        vibrator.vibrate(VibrationEffect.createOneShot(timing[0], VibrationEffect.DEFAULT_AMPLITUDE));
                    } else if (timing.length >= 1) {
                        vibrator.vibrate(VibrationEffect.createWaveform(timing, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                }
                else {
                    if(timing.length > 1) vibrator.vibrate(timing[1]);
                }
                // Cleared once the request is handed to the system, so a new call can start before
                // the previous pattern ends.
                isVibrating = false;
            }
        }, 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public IPlatformBankApi getIPlatformBankApi() {
        return this.platformBankApi;
    }

    @Override
    public IPlatformSystemApi getPlatformSystemApi() {
        return this.platformSystemApi;
    }

    // Callback на обработку ответа активити
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // The order is content API, then the bank if it implements IActivityResultHandler, then
        // the social APIs as registered; the first handler that returns true stops the chain.
        if(platformContentApi.handleActivityResult(requestCode, resultCode, intent)) return true;

        if(platformBankApi instanceof IActivityResultHandler &&
                ((IActivityResultHandler)platformBankApi).handleActivityResult(requestCode, resultCode, intent)){
            return true;
        }

        if(gpgsPlatformSocialApi.handleActivityResult(requestCode, resultCode, intent)){
            return true;
        }

        if(okPlatformSocialApi.handleActivityResult(requestCode, resultCode, intent)){
            return true;
        }

        if(vkPlatformSocialApi.handleActivityResult(requestCode, resultCode, intent)){
            return true;
        }

        if(fbPlatformSocialApi.handleActivityResult(requestCode, resultCode, intent)){
            return true;
        }

        return false;
    }

    // Callback на обработку ответа на запрос прав
    public void processPermissionsResult(int requestCode, String[] permissions, int[] grandResults) {
        // Only the content API is asked, and its answer changes nothing, because the method
        // returns either way.
        if (platformContentApi.handleRequestPermissionsResult(requestCode, permissions, grandResults)) {
            return;
        }
    }

    @Override
    public void openUrl(String url) {
        // Any activity that handles ACTION_VIEW for the URI receives it; startActivity throws
        // ActivityNotFoundException when none does.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    @Override
    public ICdnPlatformImp getCdnImplementation() {
        return cdnAndroid;
    }

    @Override
    public IExpansionPlatformImpl getExpansionImplementation() {
        return expansionAndroid;
    }

    @Override
    public PlatformContentApi getContentApi() {
        return platformContentApi;
    }

    @Override
    public boolean isTelegramInstalled() {
        // Detection checks whether any activity resolves a view intent for the tg scheme with
        // MATCH_DEFAULT_ONLY; it does not look up a package name.
        String url = "tg://resolve";
        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        List<ResolveInfo> list = activity.getPackageManager()
                .queryIntentActivities(telegram, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Override
    public void dispose() {
        // Only the gpgs social API and a bank that implements Disposable are released here.
        gpgsPlatformSocialApi.dispose();

        if (platformBankApi instanceof Disposable) {
            ((Disposable) platformBankApi).dispose();
        }
    }

    @Override
    public float getEdgeOffset() {
        // A fixed value, the same on every screen size and density.
        return 150f;
    }
}
