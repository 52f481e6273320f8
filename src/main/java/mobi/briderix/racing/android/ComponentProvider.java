/*
 * Builds one AppComponent for the application on first request and returns the cached one after
 * that. The first call builds an AppConfig from the package name, then wires the activity tracker,
 * resolution helper and sign-in authenticator into a ComponentImpl.
 */
package mobi.briderix.racing.android;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class ComponentProvider {
    public static final AtomicReference<AppComponent> instance = new AtomicReference<>();

    public static AppComponent getComponent(Application application) {
        AppComponent cachedComponent = instance.get();
        if (cachedComponent != null) {
            return cachedComponent;
        }
        AppConfigBuilder builder = AppConfig.newBuilder();
        builder.setVersion(9);
        builder.setPackageName(application.getPackageName());
        AppConfig appConfig = builder.build();
        ActivityTracker aTracker = ActivityTracker.getInstance(application);
        // If two threads get here together, each may build a component, but compareAndSet keeps
        // only the first one stored, and both callers return that one.
        instance.compareAndSet(null, new ComponentImpl(application, aTracker, ResolutionHelper.create(), new SignInAuthenticator(application, aTracker, new ServiceModule(application, appConfig))));
        return Checks.requireObject(instance.get());
    }
}
