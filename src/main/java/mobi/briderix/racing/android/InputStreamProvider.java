/*
 * A zero-argument Kotlin lambda that opens the input stream of a held HTTPS connection when
 * invoked. An IOException is rethrown unchecked, because invoke cannot declare it.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

public final class InputStreamProvider extends kotlin.jvm.internal.Lambda implements ResultSupplier {

    public final HttpsURLConnection connection;

    public InputStreamProvider(HttpsURLConnection connection) {
        // The arity passed to Lambda is 0, which matches invoke taking no arguments.
        super(0);
        this.connection = connection;
    }

    @Override
    public Object invoke() {
        try {
            return this.connection.getInputStream();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
