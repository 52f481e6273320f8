package mobi.briderix.racing.android;

import javax.net.ssl.SSLSocketFactory;

/**
 * Target of a connection route. A null SSL socket factory means a plain (non-TLS) connection.
 */
public final class Address {

    public final SSLSocketFactory sslSocketFactory;

    public Address(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public SSLSocketFactory sslSocketFactory() {
        return sslSocketFactory;
    }
}
