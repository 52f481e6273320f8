package mobi.briderix.racing.android;

import android.content.Context;

/**
 * Factory for connection clients.
 */
public final class ConnectionFactory
{
    /**
     * Create the default connection client.
     *
     * @param context Android context
     * @return HttpClient implementation
     */
    public static HttpClient create(Context context, ItemKey stateBundle)
    {
        // Each call builds a new client and passes stateBundle through.
        return new GamesConnectClient(context, stateBundle);
    }
}
