package mobi.briderix.racing.android;

public final class ServiceProvider
implements MeSupplier {
    public final AppComponent service;
    public final RequestRouter config;

    public ServiceProvider(AppComponent client, RequestRouter config) {
        this.service = client;
        this.config = config;
    }

    /**
     * Each call asks the component again. Nothing is cached here.
     */
    @Override
    public final ValueStream<AuthResult> get() {
        return this.service.getAuthFlow();
    }
}
