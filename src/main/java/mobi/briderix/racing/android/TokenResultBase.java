package mobi.briderix.racing.android;

/**
 * An auth token with its expiry and the server's answer code; TokenResult is the value class and
 * TokenResult.Builder builds it.
 */
public abstract class TokenResultBase {

    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract ResponseCode getResponseCode();

    /**
     * The server's answer to a token request.
     */
    public enum ResponseCode {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public abstract static class Builder {
        public abstract TokenResultBase build();

        public abstract Builder setResponseCode(ResponseCode responseCode);

        public abstract Builder setToken(String token);

        public abstract Builder setTokenExpirationTimestamp(long millis);
    }
}
