// Stand-in for com.vk.api.sdk.VK (VK Android SDK 2.x).
// No VK connection exists here: a login never completes, so no user is ever logged in, and no
// API request can be executed.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.Collection;

import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;

public final class VK {
    private VK() {
    }

    public static void login(Activity activity, Collection<VKScope> scopes) {
    }

    public static void logout() {
    }

    public static boolean isLoggedIn() {
        return false;
    }

    /** 0 while no user is logged in. */
    public static int getUserId() {
        return 0;
    }

    /** No login result is ever delivered here. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        return false;
    }

    public static void saveAccessToken(Context context, int userId, String accessToken, String secret) {
    }

    public static <T> T executeSync(ApiCommand<T> cmd) throws InterruptedException, IOException, VKApiException {
        throw new IOException("VK API is not available");
    }
}
