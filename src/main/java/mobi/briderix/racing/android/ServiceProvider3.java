package mobi.briderix.racing.android;

import android.content.Context;

public final class ServiceProvider3 {

    /**
     * Looks the holder up for this context on every call; nothing is cached here.
     */
    public static ResolutionHandler getService(Context context) {
        ClientHolder holder = ClientHolder.getInstance(context);
        return holder.getResolutionHandler();
    }
}
