/*
 * Supplies a GameDescriptor flow by passing the shared RequestBuilderProvider instance to the
 * wrapped RequestDispatcher on each call.
 */
package mobi.briderix.racing.android;

public final class SettingsProvider2 implements ValueSource4 {
    public final RequestDispatcher provider;

    public SettingsProvider2(RequestDispatcher provider) {
        this.provider = provider;
    }

    @Override
    public final Flow<GameDescriptor> getValueHolder() {
        return provider.execute(RequestBuilderProvider.INSTANCE);
    }
}
