/*
 * Per-platform TLS hook: check support, configure a socket for a host, read its protocol.
 */
package mobi.briderix.racing.android;

import okhttp3.Protocol;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    boolean isCompatible(SSLSocket socket);

    boolean isAvailable();

    void configure(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String selectedProtocol(SSLSocket socket);
}
