/*
 * API client that registers the GamesConnect.API service descriptor, built from a shared client
 * key and factory, and submits sign-in calls through the base client.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class GamesConnectClient extends ApiClientBase implements HttpClient {

    public static final ServiceApi.ClientKey CLIENT_KEY = new ServiceApi.ClientKey<>();

    public static final ServiceApi.ClientFactoryBase CLIENT_BUILDER = new ClientFactory5();


    public static final ServiceApi API = new ServiceApi<>("GamesConnect.API", CLIENT_BUILDER, CLIENT_KEY);

    public GamesConnectClient(Context context, ItemKey connectOptions) {
        super(context, API, connectOptions, ApiClientBase.Settings.DEFAULT);
    }

    @Override
    public final Flow signIn(
            final SignInResult httpRequestData,
            boolean blocking) {

        // Each call wraps a new GamesConnectCall under method key 6737. The blocking flag both
        // goes into the task and chooses submitBlocking over submit.
        final ApiTaskCall requestManager =
                ApiTaskCall.builder().setCall(new GamesConnectCall(this, httpRequestData)).setMethodKey(6737)
                        .setBlocking(blocking).build();

        if (blocking) {
            return submitBlocking(requestManager);
        } else {
            return submit(requestManager);
        }
    }
}
