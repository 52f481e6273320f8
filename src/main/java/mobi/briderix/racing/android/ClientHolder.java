/*
 * Lazily builds one shared ResolutionHandlerProvider from a wrapped context. Because the getter is
 * synchronized, concurrent first calls build the provider only once, and later calls ignore the
 * context they pass.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ClientHolder {
    public static ResolutionHandlerProvider instance;

    public static synchronized ResolutionHandlerProvider getInstance(Context context) {
        if (instance == null) {
            LdProviderBuilder builder = new LdProviderBuilder(null);
            builder.setContext(new ContextHolder2(ContextProvider.get(context)));
            instance = builder.build();
        }
        return instance;
    }
}
