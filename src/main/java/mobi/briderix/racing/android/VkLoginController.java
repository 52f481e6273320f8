/*
 * Signs a player in through the VK Android SDK and reports the outcome as social auth data. fetch
 * first tries a given token and falls back to the VK login screen, while subscribe opens that
 * screen directly; both proceed only when startAuth accepts the caller. The login result arrives
 * through onActivityResult. There the token is saved, the user's name and photo are fetched on a
 * new thread, and a filled SocialAuthData goes to succeed. Failures call fail with LOGIN_FAILED,
 * except a failure argument of 1, which cancels instead.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.VKApiResponseParser;
import com.vk.api.sdk.VKMethodCall;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;

import mobi.briderix.sr.android.R;

public class VkLoginController extends SocialAuthTask implements ActivityResultListener {

    public static final int DEFAULT_CODE;

    public ClanSessionApi platformApi;
    public PlatformApiStore api;
    public Activity activity;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * super receives the VK flavor and api; api is also kept in a field here.
     */
    public VkLoginController(ClanSessionApi platformApi, Activity activity, final PlatformApiStore api) {
        super(BuildFlavor.VK, api);

        // Only platformApi is checked; activity and api are stored as given.
        if (platformApi == null) {
            throw new IllegalArgumentException("platformApi cannot be null");
        }

        this.api = api;
        this.platformApi = platformApi;
        this.activity = activity;
    }

    /**
     * Called from the catch block on the user-lookup thread; like the other report helpers, it
     * calls fail.
     */
    public static void reportFailureSafe(VkLoginController caller, ErrorCodeException error) {
        caller.fail(error);
    }

    /**
     * A token counts as complete only when it is for VK and its token, secret, client id, id,
     * avatar URL and name are all non-null; empty strings still pass.
     */
    public static boolean isCompleteAuth(SocialAuthData authData) {
        if (authData == null) return false;
        if (authData.getSocialType() != BuildFlavor.VK) return false;
        if (authData.getToken() == null) return false;
        if (authData.getSecret() == null) return false;
        if (authData.getClientId() == null) return false;
        if (authData.getId() == null) return false;
        if (authData.getAvatarUrl() == null) return false;

        return authData.getName() != null;
    }

    public static Activity getActivity(VkLoginController caller) {
        return caller.activity;
    }

    /**
     * Cancels the current task instead of failing it.
     */
    public static void restartLogin(VkLoginController caller) {
        caller.cancel();
    }

    public static void reportLoginFailure(VkLoginController caller,
                                          ErrorCodeException error) {
        caller.fail(error);
    }

    public static void reportLoginError(VkLoginController caller,
                                        ErrorCodeException error) {
        caller.fail(error);
    }

    /**
     * Succeeds with the given token only when it is complete, the SDK reports a login and a
     * logged-in user id. Every other case starts sign-in again.
     */
    public final void handleToken(SocialAuthData token) {
        // Example: a complete token while VK.isLoggedIn() is false still opens the login screen
        // instead of reusing the token.
        final boolean complete = isCompleteAuth(token);
        if (!complete) {
            launchSignIn();
        } else if (!VK.isLoggedIn()) {
            launchSignIn();
        } else if (VK.getUserId() > 0) {
            succeed(token);
        } else {
            launchSignIn();
        }
    }

    public final void launchSignIn() {
        // The scope list is empty, so no permission scopes are requested.
        ArrayList scope = new ArrayList<>();
        VK.login(activity, scope);
    }

    @Override
    public void fetch(SocialAuthData token, RaceResultAdapter caller) {
        // When startAuth returns false, nothing else happens and the token is not examined.
        if(!startAuth(caller)) {
            return;
        }
        handleToken(token);
    }

    @Override
    public void setActive(boolean isActive) {
        // Any call logs out of the VK SDK, whatever isActive is.
        VK.logout();
    }

    @Override
    public void subscribe(RaceResultAdapter caller) {
        if(!startAuth(caller)) {
            return;
        }
        // Unlike fetch, no earlier token is tried; the login screen opens at once.
        launchSignIn();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the SDK's answer on whether it handled this activity result.
        return VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLoginFailed(int count) {
                // An argument of 1 cancels the task; any other value fails it with LOGIN_FAILED.
                if(count ==1) {
                    restartLogin(VkLoginController.this);
                } else {
                    reportLoginFailure(VkLoginController.this, new ErrorCodeException(BillingError.LOGIN_FAILED));
                }
            }

            @Override
            public void onLogin(VKAccessToken result) {
                final int userId = result.getUserId();
                final String token = result.getAccessToken();
                final String refreshToken = result.getSecret();

                // The token is saved with the SDK before the user request is sent.
                VK.saveAccessToken(getActivity(VkLoginController.this), userId, token, refreshToken);

                UserInfoRequest req = new UserInfoRequest();
                Runnable task = () -> completeLogin(req, result);

                // executeSync blocks, so the user request runs on a new thread; succeed and fail
                // are then called from that thread, not from the one that delivered the activity
                // result.
                new Thread(task).start();
            }

            public final void completeLogin(UserInfoRequest req, final VKAccessToken result) {
                try {
                    final UserInfo userInfo = VK.executeSync(req);
                    final String vkToken = result != null ? result.getAccessToken() : null;

                    // A missing access token fails with LOGIN_FAILED instead of building auth
                    // data.
                    if (vkToken == null) {
                        final ErrorCodeException error = new ErrorCodeException(BillingError.LOGIN_FAILED);
                        reportLoginError(VkLoginController.this, error);
                    } else {
                        SocialAuthData data = new SocialAuthData();
                        data.setSocialType(BuildFlavor.VK);
                        data.setToken(vkToken);
                        data.setSecret("google");
                        // The client id is the VK app id integer resource, converted to a string.
                        data.setClientId("" + getActivity(VkLoginController.this).getResources().getInteger(R.integer.com_vk_sdk_AppId));
                        data.setId(String.valueOf(result.getUserId()));

                        String derId = data.getId();
                        String firstName = userInfo.firstName;
                        String lastName = userInfo.lastName;

                        // The display name is the first and last name joined by one space.
                        data.setName(firstName + " " + lastName);
                        data.setAvatarUrl(userInfo.photoUrl);

                        String str = data.toString();
                        succeed(data);
                    }
                } catch (Throwable exc) {
                    // If executeSync returns null, reading the name fields throws and also ends
                    // here, as does any other throwable from the lookup.
                    reportFailureSafe(VkLoginController.this, new ErrorCodeException(BillingError.LOGIN_FAILED));
                }
            }
        });
    }

    //region Nested classes

    public static class UserInfo {
        public String firstName;
        public String lastName;
        public String photoUrl;
    }

    /**
     * Calls users.get with no user ids, asking for the photo_200 field at API version 5.130, and
     * parses the answer with UserInfoParser.
     */
    public static class UserInfoRequest extends ApiCommand<UserInfo> {
        @Override
        public UserInfo onExecute(VKApiManager apiClient) throws InterruptedException, IOException, VKApiException {
            return apiClient.execute(new VKMethodCall.Builder()
                    .method("users.get")
                    .args("fields", "photo_200")
                    .version("5.130")
                    .build(), new UserInfoParser());
        }
    }

    public static class UserInfoParser implements VKApiResponseParser<UserInfo> {

        @Override
        public UserInfo parse(String response) throws VKApiException {
            try {
                final JSONObject json = new JSONObject(response);
                final JSONArray responses = json.getJSONArray("response");
                // Only the first entry of the response array is read; an empty array throws and
                // lands in the catch below.
                final JSONObject firstResponse = responses.getJSONObject(0);
                final UserInfo userInfo = new UserInfo();

                userInfo.lastName = firstResponse.getString("last_name");
                userInfo.firstName = firstResponse.getString("first_name");
                userInfo.photoUrl = firstResponse.getString("photo_200");

                return userInfo;
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
                return null;
            }
        }
    }

    //endregion
}
