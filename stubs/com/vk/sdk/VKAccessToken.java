// Stand-in for com.vk.sdk.VKAccessToken (VK Android SDK).
package com.vk.sdk;

public class VKAccessToken {
    public String accessToken;

    /** No token is ever issued here. */
    public static VKAccessToken currentToken() {
        return null;
    }
}
