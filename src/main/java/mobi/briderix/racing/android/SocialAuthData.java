/*
 * Carries login credentials on top of SocialUser: a token, a secret, a client id, a signature byte
 * array and a device id.
 */
package mobi.briderix.racing.android;

public class SocialAuthData extends SocialUser {

    /**
     * The token and secret stay null until their setters run.
     */
    public String token = null;
    public String secret = null;
    public String clientId;
    public byte[] signature;
    /** Set only for logins by device id; null for social logins. */
    public String deviceId;

    public byte[] getSignature() {
        // Returns the stored array reference itself, so a caller's changes to it show up in this
        // object.
        return signature;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setSignature(final byte[] signature) {
        this.signature = signature;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setSecret(final String secret) {
        this.secret = secret;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The text covers only the token, secret and client id; the signature and deviceId are
        // left out.
        return "SocialData{" +
                "token='" + token + '\'' +
                ", secret='" + secret + '\'' +
                ", clientId='" + clientId + '\'' +
                '}';
    }
}
