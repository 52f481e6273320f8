/*
 * Sends one HTTP GET through the com.yandex.metrica network client and returns its Response,
 * making the request conditional when an etag is given.
 */
package mobi.briderix.racing.android;

import android.text.TextUtils;

import com.yandex.metrica.network.NetworkClient$Builder;
import com.yandex.metrica.network.Request$Builder;
import com.yandex.metrica.network.Response;

import javax.net.ssl.SSLSocketFactory;

public class NetworkFetcher {

  public Response fetch(final String etag, final String url,
                        final SSLSocketFactory sslSocketFactory) {

    Request$Builder requestBuilder = new Request$Builder(url)
    .d("GET");
    // TextUtils.isEmpty treats null and "" alike, so either sends an unconditional request; with
    // an etag the server may answer 304 Not Modified.
    if (!TextUtils.isEmpty(etag)) {
      requestBuilder.a("If-None-Match", etag);
    }

    // The same timeout value goes to two separate builder calls.
    int timeout = com.yandex.metrica.networktasks.impl.a.a;
    return new NetworkClient$Builder()
    .c(true)
    .f(sslSocketFactory)
    .b(timeout)
    .e(timeout)
    .a()
    .g(requestBuilder.b())
    .execute();

  }

}
