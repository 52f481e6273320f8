// Stand-in for Play Games Services v2's AuthenticationResult
// (com.google.android.gms.games.AuthenticationResult): whether the player is signed in.
package mobi.briderix.racing.android;

public final class AuthResult {

    public static final AuthResult SUCCESS = new AuthResult(true);
    public static final AuthResult FAILURE = new AuthResult(false);

    private final boolean authenticated;

    public AuthResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
