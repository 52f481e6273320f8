/*
 * Builds an AuthRequester from the application context, falling back to the given context when
 * getApplicationContext returns null.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public class ServiceFactory {

    /**
     * Creates auth requester
     */
    public static AuthRequester create(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new InAppConfirmation(new ConfirmationClient(
                applicationContext != null ? applicationContext : context));
    }
}
