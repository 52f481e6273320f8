// Stand-in for com.facebook.login.LoginResult (Facebook Android SDK).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    /**
     * The SDK's constructor also takes the granted and denied permission sets; this one keeps only
     * the token.
     */
    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
