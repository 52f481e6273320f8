/*
 * Hostname-to-address lookup contract with one shared system implementation, SYSTEM, backed by
 * InetAddress.getAllByName.
 */
package mobi.briderix.racing.android;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {
    Companion COMPANION = new Companion(null);
    DnsResolver SYSTEM = new Companion.SystemDns();

    /**
     * Returns the IP addresses of {@code hostname}.
     */
    List<InetAddress> lookup(String hostname) throws UnknownHostException;

    final class Companion {
        public Companion() {
        }

        /**
         * The marker-taking constructor only delegates to the no-argument one; the marker is
         * ignored.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        public static final class SystemDns implements DnsResolver {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                Checks2.checkNotNullParameter(hostname, "hostname");
                try {
                    // Unknown hosts already raise UnknownHostException from the platform lookup; a
                    // successful result is returned as a list.
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    Checks2.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
                    return ArrayUtils3.asList(allByName);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            }
        }
    }
}
