// Stand-in for Play Core's in-app update component builder (the generated component behind
// com.google.android.play.core.appupdate.AppUpdateManagerFactory). No Play Store is bound here,
// so the update manager it builds fails every update check and starts no update flow.
package mobi.briderix.racing.android;

import android.app.Activity;

public final class LdProviderBuilder {

    public ContextHolder2 context;

    public LdProviderBuilder(Object unused) {
    }

    public LdProviderBuilder setContext(ContextHolder2 context) {
        this.context = context;
        return this;
    }

    public ResolutionHandlerProvider build() {
        Checks.requireSet(context, ContextHolder2.class);
        final ResolutionHandler manager = new ResolutionHandler() {
            @Override
            public Flow<UpdateInfo> getResultSource() {
                return Tasks2.forException(new IllegalStateException("The Play Store update service is not available"));
            }

            @Override
            public boolean startResolution(UpdateInfo info, int requestCode, Activity parent, int startId) {
                return false;
            }
        };
        return () -> manager;
    }
}
