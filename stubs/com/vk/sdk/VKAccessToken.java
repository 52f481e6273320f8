// Stand-in for com.vk.sdk.VKAccessToken (VK Android SDK).
// The token of the local account that VKSdk's stand-in signed in, if any.
package com.vk.sdk;

public class VKAccessToken {
    static VKAccessToken current;

    public String accessToken;
    public String userId;
    /** The local account's name, "first last"; the users request answers it. */
    public String userName;

    public static VKAccessToken currentToken() {
        return current;
    }
}
