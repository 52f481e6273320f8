/*
 * Zero-argument supplier that returns the error stream of the HTTPS connection it was given, read
 * again on each call to invoke.
 */
package mobi.briderix.racing.android;

import javax.net.ssl.HttpsURLConnection;

public final class ErrorStreamSupplier extends Lambda implements ResultSupplier {
    public final HttpsURLConnection $connection;

    public ErrorStreamSupplier(HttpsURLConnection httpsURLConnection) {
        super(0);
        this.$connection = httpsURLConnection;
    }

    @Override
    public Object invoke() {
        return this.$connection.getErrorStream();
    }
}
