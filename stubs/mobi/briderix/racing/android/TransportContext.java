// Stand-in for Google's datatransport runtime TransportContext
// (com.google.android.datatransport.runtime.TransportContext): the backend an event goes to
// (endpoint = backend name) and its extras (payload). Value object: equal when both parts are.
package mobi.briderix.racing.android;

import java.util.Arrays;

/**
 * Unlike the datatransport TransportContext, this stub has no priority: build requires only the
 * endpoint, and equality and hashing ignore priority, while toString shows only the endpoint, with
 * no priority or extras.
 */
public final class TransportContext {

    private final String endpoint;
    private final byte[] payload;

    private TransportContext(String endpoint, byte[] payload) {
        this.endpoint = endpoint;
        this.payload = payload;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getEndpoint() {
        return endpoint;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        return endpoint.equals(that.endpoint) && Arrays.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return (endpoint.hashCode() * 1000003) ^ Arrays.hashCode(payload);
    }

    @Override
    public String toString() {
        return "TransportContext(" + endpoint + ")";
    }

    public static final class Builder {
        private String endpoint;
        private byte[] payload;

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public TransportContext build() {
            if (endpoint == null) {
                throw new IllegalStateException("Missing required properties: endpoint");
            }
            return new TransportContext(endpoint, payload);
        }
    }
}
