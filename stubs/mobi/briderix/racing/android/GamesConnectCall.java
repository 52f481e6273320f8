// Stand-in for the remote sign-in call of Play Games Services v2's connect service (the
// TaskApiCall body GamesConnectClient submits). No Play Games service is bound here, so the call
// fails its task with status 17 (API_UNAVAILABLE).
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public final class GamesConnectCall implements RemoteBiConsumer<Object, TaskSource> {

    public final GamesConnectClient client;
    public final SignInResult request;

    public GamesConnectCall(GamesConnectClient client, SignInResult request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void accept(Object service, TaskSource task) {
        task.setException(new StatusException2(new Status(17, "GamesConnect.API is not available")));
    }
}
