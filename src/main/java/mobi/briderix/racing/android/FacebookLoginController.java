/*
 * Drives Facebook sign-in and reports the outcome through the SocialAuthTask succeed, fail and
 * cancel methods. A successful login first stores the access token and requests the Graph profile
 * for it. The JSON reply is turned into the current Profile, and a SocialAuthData is then built
 * from the current token and profile. fetch can skip the login when saved data matches the live
 * token. The host activity must forward its results to onActivityResult, or the LoginManager
 * callback never fires.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Facebook authorization controller.
 */
public class FacebookLoginController extends SocialAuthTask implements ActivityResultListener {

    public Activity activity;
    public PlatformApiStore callback;
    /**
     * This is the manager that receives the login result forwarded from onActivityResult.
     */
    public CallbackManager facebookCallbackManager;

    public FacebookLoginController(Activity activity, PlatformApiStore callback) {
        super(BuildFlavor.FB, callback);
        this.activity = activity;
        this.callback = callback;
        this.facebookCallbackManager = CallbackManager.Factory.create();

        // Every outcome of the LoginManager flow is routed through the static handlers at the end
        // of the class.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                handleLoginCancel(FacebookLoginController.this);
            }

            @Override
            public void onError(FacebookException exception) {
                // The failure is reported as LOGIN_FAILED, and the Facebook message is only
                // printed afterwards.
                handleLoginFailure(FacebookLoginController.this, new ErrorCodeException(BillingError.LOGIN_FAILED));
                System.out.print("LOGIN ERROR: " + exception.getMessage());
            }

            @Override
            public void onSuccess(LoginResult result) {
                handleLoginResult(FacebookLoginController.this, result);
            }
        });
    }

    /**
     * Checks that the saved data is a complete Facebook session.
     */
    public static boolean isValidSession(SocialAuthData data) {
        // Returns false at the first missing piece, and true only when the data is of the FB type
        // and token, secret and client id are all non-null.
        if (data == null) {
            return false;
        }

        if (data.getSocialType() != BuildFlavor.FB) {
            return false;
        }

        if (data.getToken() == null) {
            return false;
        }

        if (data.getSecret() == null) {
            return false;
        }

        if (data.getClientId() == null) {
            return false;
        }

        return true;
    }

    /**
     * Prepare needed data for authorization request.
     */
    public final void submitFacebookSession() {
        // Expects both the current token and the current profile to be set, as fetchGraphProfile
        // does before it leads here; a null in either throws.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        SocialAuthData data = new SocialAuthData();
        Profile profile = Profile.getCurrentProfile();

        data.setSocialType(BuildFlavor.FB);
        data.setToken(accessToken.getToken());
        data.setId(profile.getId());
        data.setName(profile.getFirstName() + " " + profile.getLastName());
        // Asks for a 200 × 200 picture URI.
        data.setAvatarUrl(profile.getProfilePictureUri(200, 200).toString());
        succeed(data);
    }

    /**
     * Starts the Facebook login with the public profile permission.
     */
    public final void requestPublicProfilePermission() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    public final void fetchGraphProfile(LoginResult loginResult) {
        // The token is stored globally first, so the Graph request and submitFacebookSession read
        // the same token.
        AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
        UriBuilder.requestGraph(AccessToken.getCurrentAccessToken().getToken(), new UriBuilder.GraphCallback() {
            @Override
            public void onResponse(JSONObject json) {
                String id = json.optString("id");
                if (id == null) {
                    return;
                }

                Profile profile = new Profile(
                        id,
                        json.optString("first_name"),
                        json.optString("middle_name"),
                        json.optString("last_name"),
                        json.optString("name"),
                        json.optString("link") != null ? Uri.parse(json.optString("link")) : null
                );

                // Storing the profile globally is what submitFacebookSession later reads back
                // through Profile.getCurrentProfile.
                Profile.setCurrentProfile(profile);
                requestProfile(FacebookLoginController.this);
            }

            @Override
            public void onError(ReportedException exception) {
                forwardFailure(FacebookLoginController.this, new ErrorCodeException(BillingError.LOGIN_FAILED));
            }
        });
    }

    @Override
    public void fetch(SocialAuthData data, RaceResultAdapter callback) {
        // Stops here when startAuth returns false.
        if (!startAuth(callback)) {
            return;
        }

        // A fresh login is requested when the saved data is incomplete, or when no live token
        // exists or it has expired.
        if (!isValidSession(data) || AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().isExpired()) {
            requestPublicProfilePermission();
            return;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Saved data is reused only when its token is exactly the live token; any other token,
        // even an unexpired one, triggers a new login.
        if (accessToken != null && data.getToken().equals(accessToken.getToken())) {
            succeed(data);
        } else {
            requestPublicProfilePermission();
        }
    }

    @Override
    public void setActive(boolean active) {
        // Logs out whatever value is passed in.
        LoginManager.getInstance().logOut();
    }

    @Override
    public void subscribe(RaceResultAdapter callback) {
        if (!startAuth(callback)) {
            return;
        }
        requestPublicProfilePermission();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the Facebook callback manager handled this request code.
        return facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // Callback handlers

    public static void requestProfile(FacebookLoginController ctrl) {
        ctrl.submitFacebookSession();
    }

    public static void forwardFailure(FacebookLoginController ctrl, ErrorCodeException exception) {
        ctrl.fail(exception);
    }

    /**
     * Login success does not report success directly; it first fetches the Graph profile.
     */
    public static void handleLoginResult(FacebookLoginController ctrl, LoginResult result) { ctrl.fetchGraphProfile(result); }

    public static void handleLoginCancel(FacebookLoginController ctrl) {
        ctrl.cancel();
    }

    public static void handleLoginFailure(FacebookLoginController ctrl, ErrorCodeException exception) {
        ctrl.fail(exception);
    }
}
