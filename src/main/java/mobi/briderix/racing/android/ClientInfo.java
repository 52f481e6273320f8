/*
 * Immutable value pairing a client type with Android client details. It is built directly or
 * through the nested Builder, whose setters return the builder for chaining and whose build copies
 * both fields into a new instance. Equality and hashing use both fields and accept null for
 * either.
 */
package mobi.briderix.racing.android;

public final class ClientInfo extends ClientInfoBase {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(final ClientType clientType, final AndroidClientInfo androidClientInfo) {
        super();
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal to any ClientInfoBase, not only ClientInfo, whose getters return values equal to
        // this instance's fields. Two nulls in the same field count as equal, so two instances
        // built with nothing set are equal.
        return o == this || (o instanceof ClientInfoBase && ((this.clientType == null) ? (((ClientInfoBase)o).getClientType() == null) : this.clientType.equals(((ClientInfoBase)o).getClientType())) && ((this.androidClientInfo == null) ? (((ClientInfoBase)o).getAndroidClientInfo() == null) : this.androidClientInfo.equals(((ClientInfoBase)o).getAndroidClientInfo())));
    }

    @Override
    public int hashCode() {
        int n = 0;
        int hashCode;
        if (this.clientType == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.clientType.hashCode();
        }
        if (this.androidClientInfo != null) {
            n = this.androidClientInfo.hashCode();
        }
        // Each null field contributes 0. With both fields null the result is 1000003 * 1000003 in
        // wrapping int arithmetic, so instances that are equal above get the same hash.
        return (hashCode ^ 1000003) * 1000003 ^ n;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    public static final class Builder extends ClientInfoBase.Builder
    {
        public ClientType clientType;
        public AndroidClientInfo androidClientInfo;

        @Override
        public ClientInfoBase build() {
            // Fields never set stay null and are passed through as null.
            return new ClientInfo(this.clientType, this.androidClientInfo);
        }

        @Override
        public ClientInfoBase.Builder setAndroidClientInfo(final AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfoBase.Builder setClientType(final ClientType clientType) {
            this.clientType = clientType;
            return this;
        }
    }
}
