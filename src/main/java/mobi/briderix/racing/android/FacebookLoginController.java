package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Facebook authorization controller.
 */
public class FacebookLoginController extends SocialAuthTask implements ActivityResultListener {

    public Activity activity;
    public PlatformApiStore callback;
    public FacebookCallbackManager facebookCallbackManager;

    /**
     * Registers the login callback once per controller. Results reach it only when the activity
     * passes its results to onActivityResult below.
     */
    public FacebookLoginController(Activity activity, PlatformApiStore callback) {
        super(BuildFlavor.FB, callback);
        this.activity = activity;
        this.callback = callback;
        this.facebookCallbackManager = FacebookCallbackManager.Factory.create();

        // Each outcome ends in cancel(), fail() or the graph profile request, through the static
        // handlers at the end of the class.
        FacebookLoginManager.getInstance().registerCallback(facebookCallbackManager, new AsyncCallback<FacebookLoginResult>() {
            @Override
            public void onStart() {
                handleLoginCancel(FacebookLoginController.this);
            }

            @Override
            public void onError(ReportedException exception) {
                handleLoginFailure(FacebookLoginController.this, new ErrorCodeException(BillingError.LOGIN_FAILED));
                System.out.print("LOGIN ERROR: " + exception.getMessage());
            }

            @Override
            public void onSuccess(FacebookLoginResult result) {
                handleLoginResult(FacebookLoginController.this, result);
            }
        });
    }

    /**
     * Checks that the saved data is a complete Facebook session.
     */
    public static boolean isValidSession(SocialAuthData data) {
        // A session counts only if it is a Facebook session with a non-null token, secret and
        // hash. A null argument is not a valid session.
        if (data == null) {
            return false;
        }

        if (data.getType() != BuildFlavor.FB) {
            return false;
        }

        if (data.getToken() == null) {
            return false;
        }

        if (data.getSecret() == null) {
            return false;
        }

        if (data.getHash() == null) {
            return false;
        }

        return true;
    }

    /**
     * Prepare needed data for authorization request.
     */
    public final void submitFacebookSession() {
        // Needs a current access token and profile. fetchGraphProfile sets both before it reaches
        // here through requestProfile.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        SocialAuthData data = new SocialAuthData();
        Profile profile = Profile.getCurrentProfile();

        data.setType(BuildFlavor.FB);
        data.setToken(accessToken.l());
        data.setUserId(profile.d());
        data.setUserName(profile.c() + " " + profile.e());
        // Asks for a 200 by 200 profile picture.
        data.setPictureUrl(profile.getProfilePictureUri(200, 200).toString());
        succeed(data);
    }

    /**
     * Starts the Facebook login with the public profile permission.
     */
    public final void requestPublicProfilePermission() {
        FacebookLoginManager.getInstance().logInWithPermissions(activity, Arrays.asList("public_profile"));
    }

    public final void fetchGraphProfile(FacebookLoginResult loginResult) {
        // Sets the token as current first, because the graph request reads it back from
        // AccessToken.
        AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
        UriBuilder.requestGraph(AccessToken.getCurrentAccessToken().l(), new UriBuilder.GraphCallback() {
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

                // Stored before requestProfile, because submitFacebookSession reads
                // Profile.getCurrentProfile().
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
        // When startAuth returns false, the call ends here and nothing is reported from this
        // method.
        if (!startAuth(callback)) {
            return;
        }

        // A saved session that fails isValidSession, a missing current token or a true n() on it
        // all lead to a fresh login.
        if (!isValidSession(data) || AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().n()) {
            requestPublicProfilePermission();
            return;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Saved data is reused only when its token equals the current token. Any mismatch starts a
        // new login.
        if (accessToken != null && data.getToken().equals(accessToken.l())) {
            succeed(data);
        } else {
            requestPublicProfilePermission();
        }
    }

    @Override
    public void setActive(boolean active) {
        FacebookLoginManager.getInstance().logOut();
    }

    @Override
    public void subscribe(RaceResultAdapter callback) {
        // Once startAuth allows it, always starts a new login and ignores any saved session.
        if (!startAuth(callback)) {
            return;
        }
        requestPublicProfilePermission();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the Facebook callback manager handled this result.
        return facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // Callback handlers

    public static void requestProfile(FacebookLoginController ctrl) {
        // These static handlers let the anonymous callbacks reach the controller's methods.
        ctrl.submitFacebookSession();
    }

    public static void forwardFailure(FacebookLoginController ctrl, ErrorCodeException exception) {
        ctrl.fail(exception);
    }

    public static void handleLoginResult(FacebookLoginController ctrl, FacebookLoginResult result) { ctrl.fetchGraphProfile(result); }

    public static void handleLoginCancel(FacebookLoginController ctrl) {
        ctrl.cancel();
    }

    public static void handleLoginFailure(FacebookLoginController ctrl, ErrorCodeException exception) {
        ctrl.fail(exception);
    }
}
