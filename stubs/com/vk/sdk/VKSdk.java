// Stand-in for com.vk.sdk.VKSdk (VK Android SDK).
// No VK service is reached here. A login signs in one local account at once: its id and name come
// from the launching activity's extras "vkUserId" (a number) and "vkUserName" ("first last"), or are
// id 1, "Local Player" when none is given. As from a sign-in screen, the activity then gets the
// login's result, and onActivityResult makes that account's token the current one.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.api.VKError;

import java.lang.reflect.Method;

public class VKSdk {
    /** The request code the login's result comes back under. */
    public static final int LOGIN_REQUEST_CODE = 0x564B;

    public static final String EXTRA_USER_ID = "vkUserId";
    public static final String EXTRA_USER_NAME = "vkUserName";

    private static int appId;
    private static String apiVersion;

    public static void customInitialize(Context context, int appId, String apiVersion) {
        VKSdk.appId = appId;
        VKSdk.apiVersion = apiVersion;
    }

    public static boolean isLoggedIn() {
        return VKAccessToken.currentToken() != null;
    }

    public static void login(final Activity activity, String... scope) {
        Intent launch = activity.getIntent();
        String id = launch.getStringExtra(EXTRA_USER_ID);
        String name = launch.getStringExtra(EXTRA_USER_NAME);
        final Intent result = new Intent()
                .putExtra(EXTRA_USER_ID, id != null ? id : "1")
                .putExtra(EXTRA_USER_NAME, name != null ? name : "Local Player");
        // Delivered on the main thread once this call has returned, as a sign-in screen's result is.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, LOGIN_REQUEST_CODE, Activity.RESULT_OK, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static void logout() {
        VKAccessToken.current = null;
    }

    /** Takes a login's result: the account's token becomes the current one. Other results are not the SDK's. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        if (requestCode != LOGIN_REQUEST_CODE) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onError(new VKError(VKError.VK_CANCELED));
            return true;
        }
        VKAccessToken token = new VKAccessToken();
        token.userId = data.getStringExtra(EXTRA_USER_ID);
        token.userName = data.getStringExtra(EXTRA_USER_NAME);
        token.accessToken = "local-" + token.userId;
        VKAccessToken.current = token;
        callback.onResult(token);
        return true;
    }
}
