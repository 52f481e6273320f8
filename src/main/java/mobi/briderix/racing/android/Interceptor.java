package mobi.briderix.racing.android;

import java.io.IOException;

public interface Interceptor {
    /**
     * Holder created through the marker constructor with a null marker.
     */
    Defaults DEFAULT_HOLDER = new Defaults(null);

    /**
     * Shared stateless instance for callers that want no follow-up request.
     */
    Interceptor NULL_INTERCEPTOR = new Defaults.NullInterceptor();

    HttpRequest intercept(ConnectionRoute route, Response2 response) throws IOException;

    final class Defaults {
        public Defaults() {}

        public Defaults(ConstructorMarker marker) {
            this();
        }

        // Never produces a follow-up request.
        public static final class NullInterceptor implements Interceptor {
            @Override
            public HttpRequest intercept(ConnectionRoute route, Response2 response) {
                // A null response is still rejected before the null result is returned.
                Checks2.checkParameterNotNull(response, "response");

                return null;
            }
        }
    }
}
