// Stand-in for com.vk.sdk.VKSdk (VK Android SDK).
// No VK connection exists here: a login never completes, so no user is ever logged in.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class VKSdk {
    private static int appId;
    private static String apiVersion;

    public static void customInitialize(Context context, int appId, String apiVersion) {
        VKSdk.appId = appId;
        VKSdk.apiVersion = apiVersion;
    }

    public static boolean isLoggedIn() {
        return VKAccessToken.currentToken() != null;
    }

    public static void login(Activity activity, String... scope) {
    }

    public static void logout() {
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        return false;
    }
}
