/*
 * Application subclass that installs MultiDex, publishes itself as a static singleton, and builds
 * the engine in onCreate. onCreate fills a PlatformApiStore from build flags and fixed community
 * settings, then hands it to the subclass's createEngine. The ready flag is only stored and read
 * here.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public abstract class GameActivity extends MultiDexApplication {

    public static GameActivity instance;

    public BaseGameApp engine;

    public boolean ready;

    public static GameActivity getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex.install runs right after the base context is attached, before onCreate, so
        // classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // instance is set before super.onCreate and createEngine, so getInstance already returns
        // this object while the engine is being built.
        instance = this;
        super.onCreate();

        PlatformApiStore apiStore = new PlatformApiStore();
        // devBuild is true for either dev target kind.
        apiStore.devBuild = BuildFlags.target.getDev() || BuildFlags.target.getDevToPrerelease();
        apiStore.analytics = BuildFlags.analyticsEnabled;
        apiStore.crashReporting = BuildFlags.crashReportingEnabled;
        // VK application id
        apiStore.vkAppId = 0;
        apiStore.vkUrl = "https://community.example/game";
        // VK group id
        apiStore.vkGroupId = 0;
        apiStore.vkGroupUrl = "https://community.example/games";

        // createEngine runs only after apiStore is fully filled.
        this.engine = createEngine(this, apiStore);
    }

    public BaseGameApp getEngine() {
        return this.engine;
    }

    public SharedPreferences getPrefs() {
        // Each call looks the private preferences file up by name; nothing is cached in a field.
        return getSharedPreferences("SRGame", Context.MODE_PRIVATE);
    }

    public boolean isReady() {
        return this.ready;
    }

    public abstract BaseGameApp createEngine(GameActivity context, PlatformApiStore apiStore);

    public void setReady(boolean ready) {
        this.ready = ready;
    }

}
