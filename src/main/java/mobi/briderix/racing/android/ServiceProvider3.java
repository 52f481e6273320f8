/*
 * Gets the shared client holder for a context and returns the resolution handler it provides.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ServiceProvider3 {

    public static ResolutionHandler getService(Context context) {
        ResolutionHandlerProvider holder = ClientHolder.getInstance(context);
        return holder.provideResolutionHandler();
    }
}
