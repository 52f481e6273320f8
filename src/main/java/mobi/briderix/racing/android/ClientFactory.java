/*
 * Lazily builds one shared ResourceProvider under the class lock and returns it on every call. The
 * context is checked and used only on the first call; later calls return the cached instance
 * whatever context they pass.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ClientFactory {

    public static ResourceProvider getLocalStorage;

    public static synchronized ResourceProvider getClient(Context context) {
        ResourceProvider client;
        synchronized (ClientFactory.class) {
            if (getLocalStorage == null) {
                ContextComponentBuilder builder = new ContextComponentBuilder(null);
                builder.setContext(ContextUtils.checkContext(context));
                getLocalStorage = builder.getConfig();
            }
            client = getLocalStorage;
        }
        return client;
    }
}
