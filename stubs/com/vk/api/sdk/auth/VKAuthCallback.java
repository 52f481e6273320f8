// Stand-in for com.vk.api.sdk.auth.VKAuthCallback (VK Android SDK 2.x).
package com.vk.api.sdk.auth;

public interface VKAuthCallback {
    int AUTH_CANCELED = 1;

    void onLogin(VKAccessToken token);

    void onLoginFailed(int errorCode);
}
