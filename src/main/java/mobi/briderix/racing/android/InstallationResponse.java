/*
 * Immutable value object of five fields (uri, fid, refresh token, auth token, response code) that
 * implements the ServerConfig accessors. getLabel, getHost, getPath, getSettings and getStatus
 * return those fields in that order. The nested Builder collects the same five values through
 * chainable setters, and build creates the instance. equals accepts any ServerConfig and compares
 * all five values through its accessors with null-safe checks. hashCode mixes the same five
 * values, so equal objects hash alike.
 */
package mobi.briderix.racing.android;

public final class InstallationResponse extends ServerConfig {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResultBase authToken;
    public final ConfigStatus responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResultBase authToken, ConfigStatus responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }


    @Override
    public String getLabel() {
        return uri;
    }

    @Override
    public String getHost() {
        return fid;
    }

    @Override
    public String getPath() {
        return refreshToken;
    }

    @Override
    public TokenResultBase getSettings() {
        return authToken;
    }

    @Override
    public ConfigStatus getStatus() {
        return responseCode;
    }

    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the ServerConfig accessors, so another implementation
        // returning the same five values is equal to this one.
        if (o instanceof ServerConfig) {
            ServerConfig firebaseInstallation = (ServerConfig) o;
            String str = this.uri;
            // Each check treats two nulls as equal and a null on one side only as different; the
            // first mismatch returns false.
            if (str == null ? firebaseInstallation.getLabel() != null : !str.equals(firebaseInstallation.getLabel())) {
                return false;
            }
            String str2 = this.fid;
            if (str2 == null ? firebaseInstallation.getHost() != null : !str2.equals(firebaseInstallation.getHost())) {
                return false;
            }
            String str3 = this.refreshToken;
            if (str3 == null ? firebaseInstallation.getPath() != null : !str3.equals(firebaseInstallation.getPath())) {
                return false;
            }
            TokenResultBase authToken2 = this.authToken;
            if (authToken2 == null ? firebaseInstallation.getSettings() != null : !authToken2.equals(firebaseInstallation.getSettings())) {
                return false;
            }
            ConfigStatus str4 = this.responseCode;
            if (str4 == null ? firebaseInstallation.getStatus() != null : !str4.equals(firebaseInstallation.getStatus())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.uri;
        int i = 0;
        // Seeded with 1000003. Each field's hash (0 for null) is XORed into the running value,
        // which is then multiplied by 1000003. With all fields null, the int arithmetic wraps
        // while repeatedly multiplying by 1000003.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        TokenResultBase authToken2 = this.authToken;
        int hashCode4 = (hashCode3 ^ (authToken2 == null ? 0 : authToken2.hashCode())) * 1000003;
        ConfigStatus str4 = this.responseCode;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // The last field is XORed in without a final multiply.
        return hashCode4 ^ i;
    }

    /**
     * Mutable builder. Unset fields stay null, and build passes them through unchecked, so a built
     * instance may hold null in any field.
     */
    public static final class Builder extends ConfigBuilder {
        public String uri;
        public String fid;
        public String refreshToken;
        public TokenResultBase authToken;
        public ConfigStatus responseCode;

        @Override
        public ConfigBuilder setLabel(String  uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public ConfigBuilder setHost(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public ConfigBuilder setPath(String refresh) {
            this.refreshToken = refresh;
            return this;
        }

        @Override
        public ConfigBuilder setSettings(TokenResultBase token) {
            this.authToken = token;
            return this;
        }

        @Override
        public ConfigBuilder setStatus(ConfigStatus status) {
            this.responseCode = status;
            return this;
        }

        @Override
        public ServerConfig build() {
            // Each call creates a new instance from the current values, so the builder can be
            // changed and built again.
            return new InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);

        }

    }
}
