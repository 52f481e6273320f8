/*
 * Immutable value tying a target address to the proxy and resolved socket address used to reach
 * it. equals and hashCode both use all three fields, so equal routes hash alike and can act as map
 * or set keys.
 */
package mobi.briderix.racing.android;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

public final class ConnectionRoute {

    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(Address address, Proxy proxy,
                           InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public Address address() {
        return address;
    }

    public Proxy proxy() {
        return proxy;
    }

    /**
     * True only when the address has an SSL socket factory and the proxy is of type HTTP. A DIRECT
     * or SOCKS proxy, or an address without an SSL factory, gives false.
     */
    public boolean requiresTunnel() {
        return address.sslSocketFactory() != null && proxy.type() == Proxy.Type.HTTP;
    }

    public InetSocketAddress socketAddress() {
        return socketAddress;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ConnectionRoute) {
            ConnectionRoute other = (ConnectionRoute) obj;
            return Objects.equals(other.address, address)
                    && Objects.equals(other.proxy, proxy)
                    && Objects.equals(other.socketAddress, socketAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual 17/31 scheme, which keeps
        // hashing consistent with equality.
        int result = 17;
        result = 31 * result + address.hashCode();
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the socket address is printed. The address and proxy are left out.
        return "Route{" + socketAddress + "}";
    }

}
