/*
 * Hook that takes a route and a response and returns a follow-up request, or null for none;
 * NULL_INTERCEPTOR is a shared instance that always returns null.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    /**
     * Holder built through the marker constructor, which only delegates to the no-argument one.
     */
    Defaults DEFAULT_HOLDER = new Defaults(null);

    Interceptor NULL_INTERCEPTOR = new Defaults.NullInterceptor();

    Request intercept(ConnectionRoute route, Response response) throws IOException;

    final class Defaults {
        public Defaults() {}

        public Defaults(ConstructorMarker marker) {
            this();
        }

        // Never produces a follow-up request.
        public static final class NullInterceptor implements Interceptor {
            @Override
            public Request intercept(ConnectionRoute route, Response response) {
                Checks2.checkParameterNotNull(response, "response");

                return null;
            }
        }
    }
}
