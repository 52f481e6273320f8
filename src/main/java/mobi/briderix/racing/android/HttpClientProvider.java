/*
 * Supplies a shared OkHttpClient. The default implementation builds the client lazily on first
 * use. Its configure method replaces the client with one derived from the current one through a
 * caller-supplied builder callback.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

abstract public class HttpClientProvider {
    public abstract OkHttpClient getClient();

    public abstract void configure(ClientConfigurer cb);

    public static final class DefaultHttpClientProvider extends HttpClientProvider {
        public volatile OkHttpClient client;

        @Override
        public OkHttpClient getClient() {
            // The first call builds a client with 20-second connect and write timeouts, a
            // 30-second read timeout, and redirects followed.
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .build();
            }
            // Reads the field once, so the value checked is the value returned.
            OkHttpClient result = client;
            Checks2.checkNotNull(result);
            return result;
        }

        @Override
        public void configure(ClientConfigurer f) {
            Checks2.checkNotNullParameter(f, "f");
            // newBuilder starts from the current client's settings, building the default first if
            // needed. Successive configure calls therefore accumulate, and later getClient calls
            // return the result.
            client = f.apply(getClient().newBuilder()).build();
        }
    }

    public interface ClientConfigurer {
        OkHttpClient.Builder apply(OkHttpClient.Builder builder);
    }
}
