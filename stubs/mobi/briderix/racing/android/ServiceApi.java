// Stand-in for Google Play services' Api (com.google.android.gms.common.api.Api): an API's name with
// the builder and the key of its client, and the nested option and client types.
// Callers here name the same nested type in several ways (ServiceOptions/Options;
// NoOptions/Empty/EmptyOptions/Default; NO_OPTIONS/defaultOptions/NO; Key/ClientKey;
// ServiceRequest/ClientBase/Client); each name is kept as they call it.
package mobi.briderix.racing.android;

public final class ServiceApi<O extends ServiceApi.ServiceOptions> {

    /** Options an API is created with (Api.ApiOptions). */
    public interface ServiceOptions {
        NoOptions NO_OPTIONS = new NoOptions();
        NoOptions defaultOptions = NO_OPTIONS;
        NoOptions NO = NO_OPTIONS;

        interface Empty extends ServiceOptions {
        }

        interface EmptyOptions extends Empty {
        }

        interface Default extends EmptyOptions {
        }

        /** The options of an API that takes none. */
        final class NoOptions implements Default {
            private NoOptions() {
            }
        }
    }

    /** The same options under their other name. */
    public interface Options extends ServiceOptions {
    }

    /** Options that are carried in a Bundle. */
    public interface BundleSerializable extends ServiceOptions {
        interface Options extends BundleSerializable {
        }
    }

    /** Any client an API builds. */
    public interface ServiceRequest {
    }

    public interface ClientBase extends ServiceRequest {
    }

    /** A connected client (Api.Client). */
    public interface Client extends ClientBase {
    }

    /**
     * Builds the client of an API (Api.AbstractClientBuilder). A subclass overrides the build method
     * it uses (callers name it buildClient or createClient); the other fails, as in Play services.
     */
    public abstract static class ClientFactoryBase<C, T> {
        public ClientBase buildClient(android.content.Context context, android.os.Looper looper, ClientOptions clientOptions,
                T options, ClientCallbacks callbacks, ClientExtras extras) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        public ClientBase createClient(android.content.Context context, android.os.Looper looper, ClientOptions clientOptions,
                T options, ClientCallbacks callbacks, ClientExtras extras) {
            return buildClient(context, looper, clientOptions, options, callbacks, extras);
        }
    }

    /** Identifies the client of an API among the clients of a connection. */
    public static class Key<C> {
    }

    public static final class ClientKey<C> extends Key<C> {
    }

    private final String name;
    private final ClientFactoryBase<?, O> clientBuilder;
    private final Key<?> clientKey;

    public ServiceApi(String name, ClientFactoryBase<?, O> clientBuilder, Key<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }
}
