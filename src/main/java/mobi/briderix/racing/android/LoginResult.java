/*
 * Immutable value for the outcome of a login: the access token, an optional authentication token,
 * and the permission sets granted and denied in that request. The constructor checks make the
 * access token and both sets required, and equals, hashCode and toString cover all four fields.
 * The three-argument constructor goes through the masked six-argument one so that the
 * authentication token is dropped.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public final class LoginResult {
    public final com.facebook.AccessToken accessToken;
    public final com.facebook.AuthenticationToken authenticationToken;
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeniedPermissions;

    public LoginResult(com.facebook.AccessToken accessToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        // Mask 2 has the bit that the six-argument constructor tests, so the authentication token
        // becomes null whatever is passed here.
        this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions, 2, null);
        Checks2.checkNotNullParameter(accessToken, "accessToken");
        Checks2.checkNotNullParameter(recentlyGrantedPermissions, "recentlyGrantedPermissions");
        Checks2.checkNotNullParameter(recentlyDeniedPermissions, "recentlyDeniedPermissions");
    }

    public final com.facebook.AccessToken getAccessToken() {
        return accessToken;
    }

    public final Set<String> getRecentlyGrantedPermissions() {
        return recentlyGrantedPermissions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginResult)) return false;
        LoginResult result = (LoginResult) other;
        if (!Checks2.areEqual(accessToken, result.accessToken)) return false;
        if (!Checks2.areEqual(authenticationToken, result.authenticationToken)) return false;
        if (!Checks2.areEqual(recentlyGrantedPermissions, result.recentlyGrantedPermissions)) return false;
        if (!Checks2.areEqual(recentlyDeniedPermissions, result.recentlyDeniedPermissions)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Fields are folded with a multiplier of 31 in declaration order; a null authentication
        // token adds 0, and the other three are non-null because of the constructor checks.
        return ((accessToken.hashCode() * 31 + (authenticationToken == null ? 0 : authenticationToken.hashCode())) * 31 + recentlyGrantedPermissions.hashCode()) * 31 + recentlyDeniedPermissions.hashCode();
    }

    @Override
    public String toString() {
        return "LoginResult(accessToken=" + accessToken + ", authenticationToken=" + authenticationToken + ", recentlyGrantedPermissions=" + recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + recentlyDeniedPermissions + ")";
    }

    /**
     * Canonical constructor: the authentication token is the only field that may be null.
     */
    public LoginResult(com.facebook.AccessToken accessToken, com.facebook.AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        Checks2.checkNotNullParameter(accessToken, "accessToken");
        Checks2.checkNotNullParameter(recentlyGrantedPermissions, "recentlyGrantedPermissions");
        Checks2.checkNotNullParameter(recentlyDeniedPermissions, "recentlyDeniedPermissions");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    public LoginResult (com.facebook.AccessToken accessToken, com.facebook.AuthenticationToken authenticationToken, Set grantedPermissions, Set deniedPermissions, int mask, EmptyHolderA2 defaults) {
        // Only the bit with value 2 in mask is read. For example, mask 2 replaces the token with
        // null and mask 0 keeps it. Other bits and the defaults argument have no effect.
        this(accessToken, (mask & 2) != 0 ? null : authenticationToken, grantedPermissions, deniedPermissions);
    }
}
