/*
 * Returns the GamesComponent's auth flow on each get call, keeping an AuthRequester beside it.
 */
package mobi.briderix.racing.android;

public final class ServiceProvider
implements MeSupplier {
    public final GamesComponent service;
    public final AuthRequester config;

    public ServiceProvider(GamesComponent client, AuthRequester config) {
        this.service = client;
        this.config = config;
    }

    @Override
    public final Flow<AuthResult> get() {
        return this.service.getAuthFlow();
    }
}
