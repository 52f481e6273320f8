/*
 * Connects the game's social layer to VK through the VK Android SDK. Login has two steps. login
 * and checkValidLoggedIn either reuse a stored VK session or start the SDK login screen. The
 * result then comes back only through handleActivityResult, which fetches the user's profile and
 * reports through the base class's notifyLogin methods. Invites, the friend list and community
 * join or membership checks each send one asynchronous VK request and report to a handler passed
 * with the call. A VK cancel becomes onCancel, and any other error becomes a failure code. Opening
 * a community starts a browser intent for a configured URL.
 */
package mobi.briderix.sr.android.platform.v2.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKRequest.VKRequestListener;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKList;
import com.vk.sdk.api.model.VKUsersArray;

import mobi.briderix.android.IActivityResultHandler;
import mobi.briderix.common.social.SocialType;
import mobi.briderix.common.social.SocialUtils;
import mobi.briderix.sr.android.platform.v2.AndroidPlatformApiConfig;
import mobi.sr.game.platform.v2.GdxLoginResultHandler;
import mobi.sr.game.platform.v2.GdxPlatformActionHandler;
import mobi.sr.game.platform.v2.IPlatformApi;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.social.PlatformSocialApiBase;
import mobi.sr.game.platform.v2.social.SocialData;
import mobi.sr.game.platform.v2.social.SocialList;
import mobi.sr.game.platform.v2.social.SocialUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IActivityResultHandler so the host activity can forward its activity results here.
 * Without that forwarding, a login started by vkLogin never reports an outcome.
 */
public class VkPlatformSocialApi extends PlatformSocialApiBase implements IActivityResultHandler {

    /**
     * Source of the current social data that inviteFriend reads to identify the inviter. The
     * constructor rejects null.
     */
    private IPlatformApi platformApi;
    /**
     * Used to start the VK login screen and the browser intents. It is not null-checked, so a null
     * activity only fails when one of those calls runs.
     */
    private Activity activity;

    /**
     * Kept here as well as passed to super, so getConfig can return the Android-specific type that
     * holds the VK community ids, URLs, invite name and debug flag.
     */
    private AndroidPlatformApiConfig config;

    public VkPlatformSocialApi(IPlatformApi platformApi, Activity activity, AndroidPlatformApiConfig config) {
        super(SocialType.VK, config);

        // Only platformApi is checked; activity and config are stored as given.
        if (platformApi == null) {
            throw new IllegalArgumentException("platformApi cannot be null");
        }

        this.config = config;
        this.platformApi = platformApi;
        this.activity = activity;
    }

    /**
     * Returns true only when the data is VK-typed and token, id, name and avatar URL are all
     * non-null. Empty strings still pass. vkCheckValidLogged uses it to decide whether stored data
     * is complete enough to reuse.
     */
    private static boolean checkVkSocialData(SocialData sd) {
        if (sd == null) {
            return false;
        }

        if (sd.getSocialType() != SocialType.VK) {
            return false;
        }

        if (sd.getToken() == null) {
            return false;
        }

        if (sd.getId() == null) {
            return false;
        }

        if (sd.getName() == null) {
            return false;
        }

        if (sd.getAvatarUrl() == null) {
            return false;
        }

        return true;
    }

    @Override
    public void login(GdxLoginResultHandler handler) {
        // When startLoginAction returns false, nothing else happens: no SDK call is made and no
        // notification is sent from here.
        if (!startLoginAction(handler)) {
            return;
        }

        vkLogin();
    }

    @Override
    public void checkValidLoggedIn(SocialData socialData,
            GdxLoginResultHandler handler) {

        if (!startLoginAction(handler)) {
            return;
        }

        // The outcome is reported either immediately, as success with the same socialData, or
        // later through handleActivityResult after a fresh login.
        vkCheckValidLogged(socialData);
    }

    @Override
    public boolean isLoggedIn() {
        return VKSdk.isLoggedIn();
    }

    /**
     * Requests the "groups" scope. The call returns at once; success, cancel or failure arrives
     * later in handleActivityResult.
     */
    private void vkLogin() {
        VKSdk.login(activity, "groups");
    }

    private void vkCheckValidLogged(SocialData socialData) {
        // Incomplete stored data, or no SDK session, always leads to a fresh login rather than a
        // failure.
        if (!checkVkSocialData(socialData) || !VKSdk.isLoggedIn()) {
            vkLogin();
            return;
        }

        final VKAccessToken accessToken = VKAccessToken.currentToken();
        // Stored data is reused only when its token exactly matches the SDK's current token. For
        // example, a stored "a" against a current "b" starts a new login instead.
        if (accessToken != null && socialData.getToken().equals(accessToken.accessToken)) {
            notifyLoginSuccess(socialData);
        } else {
            vkLogin();
        }
    }

    @Override
    public void logout() {
        // Clears only the SDK session; no handler is notified.
        VKSdk.logout();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns what VKSdk.onActivityResult returns, so the caller can tell whether this result
        // belonged to the VK login. A successful login does not notify yet: a users.get request
        // with photo_200 first loads the profile needed to fill SocialData.
        return VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                VKRequest vkRequest = VKApi.users().get(VKParameters.from("fields", "photo_200"));
                vkRequest.executeWithListener(new VKRequestListener() {
                    @Override
                    public void onComplete(VKResponse response) {
                        // The token is read again from the SDK's current token, not from res. A
                        // missing token at this point ends in LOGIN_FAILED.
                        final VKAccessToken accessToken = VKAccessToken.currentToken();
                        final String token = accessToken != null ? accessToken.accessToken : null;
                        if (token != null) {
                            VKList<VKApiUserFull> users = (VKList<VKApiUserFull>) response.parsedModel;
                            // Exactly one user, the logged-in account, is expected. Zero users or
                            // several both count as a failed login.
                            if (users.size() == 1) {
                                VKApiUserFull user = users.get(0);
                                SocialData socialData = new SocialData();
                                socialData.setSocialType(SocialType.VK);
                                socialData.setToken(token);
                                socialData.setId(String.valueOf(user.id));
                                // Name is first and last name joined by a single space, e.g.
                                // "Ivan" and "Petrov" give "Ivan Petrov".
                                socialData.setName(user.first_name + " " + user.last_name);
                                socialData.setAvatarUrl(user.photo_200);
                                notifyLoginSuccess(socialData);
                            } else {
                                notifyLoginFailure(new PlatformApiException(
                                        PlatformApiErrorCode.LOGIN_FAILED));
                            }
                        } else {
                            notifyLoginFailure(new PlatformApiException(
                                    PlatformApiErrorCode.LOGIN_FAILED));
                        }
                    }

                    @Override
                    public void onError(VKError error) {
                        // A cancel while loading the profile is reported as a login cancel, not a
                        // failure.
                        if (error.errorCode == VKError.VK_CANCELED) {
                            notifyLoginCancel();
                        } else {
                            notifyLoginFailure(new PlatformApiException(
                                    PlatformApiErrorCode.LOGIN_FAILED));
                        }
                    }
                });
            }

            @Override
            public void onError(VKError error) {
                // Errors from the login screen itself: a user cancel maps to notifyLoginCancel,
                // and everything else maps to LOGIN_FAILED.
                if (error.errorCode == VKError.VK_CANCELED) {
                    notifyLoginCancel();
                } else {
                    notifyLoginFailure(new PlatformApiException(
                            PlatformApiErrorCode.LOGIN_FAILED));
                }
            }
        });
    }

    @Override
    public boolean isAvailableInviteFriend() {
        // Inviting is always offered on VK; inviteFriend itself still checks the session data.
        return true;
    }

    @Override
    public void inviteFriend(SocialUser user, String message,
            final GdxPlatformActionHandler<String> handler) {
        // Invalid arguments throw at once instead of reaching the handler, so callers must pass
        // non-null user, message and handler.
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }

        if (message == null) {
            throw new IllegalArgumentException("text cannot be null");
        }

        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        final SocialData socialData = this.platformApi.getSocialData();
        // Without VK session data there is no inviter id to put in the key, so the handler gets
        // ILLEGAL_STATE and no request is sent.
        if (socialData == null || socialData.getSocialType() != SocialType.VK) {
            handler.onFailure(
                    new PlatformApiException(PlatformApiErrorCode.ILLEGAL_STATE));
            return;
        }

        // Sends an apps.sendRequest invite. The key carries the inviter's VK id, e.g. inviter id
        // "123" gives the key "INVITED_BY_VK_123".
        VKRequest vkRequest = new VKRequest("apps.sendRequest", VKParameters.from(
                "user_id", user.getId(),
                "text", message,
                "type", "invite",
                "name", this.getConfig().vkInviteName,
                "key", "INVITED_BY_VK_" + socialData.getId()));
        vkRequest.executeWithListener(new VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                try {
                    final JSONObject jsonObject = response.json;
                    // Success passes the whole response JSON as a string, unparsed. Any exception
                    // here, including a null json, becomes SOCIAL_PARSE_FAILURE.
                    handler.onSuccess(jsonObject.toString());
                } catch (Exception e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                }
            }

            @Override
            public void onError(VKError error) {
                if (error.errorCode == VKError.VK_CANCELED) {
                    handler.onCancel();
                } else {
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_REQUEST_FAILURE));
                }
            }
        });
    }

    @Override
    public void getFriendList(final int offset, final int count,
            final GdxPlatformActionHandler<SocialList<SocialUser>> handler) {
        // offset and count are passed to VK unchecked; only the handler is validated.
        if (handler == null) {
            throw new IllegalArgumentException("handle cannot be null");
        }

        // Uses extended=1 so each friend comes back as a user object with photo_200 rather than a
        // bare id. type=invite matches the invite flow.
        final VKRequest vkRequest =
                new VKRequest("apps.getFriendsList",
                        VKParameters.from(
                                "extended", "1",
                                "offset", offset,
                                "count", count,
                                "type", "invite",
                                "fields", "photo_200"));

        vkRequest.executeWithListener(new VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                try {
                    // The "response" object is parsed by VKUsersArray into VKApiUserFull entries,
                    // which are then mapped one by one to SocialUser.
                    final JSONObject jsonResponse = response.json.getJSONObject("response");
                    final VKUsersArray users = new VKUsersArray();
                    users.parse(jsonResponse);
                    final SocialList<SocialUser> socialList =
                            new SocialList<SocialUser>(users.size());
                    // The list echoes the requested offset. Its count comes from the response's
                    // "count" field, not from users.size(). For example, offset 20 with 10 users
                    // parsed can carry a count of 57.
                    socialList.setOffset(offset);
                    socialList.setCount(jsonResponse.getInt("count"));
                    for (VKApiUserFull user : users) {
                        SocialUser socialUser = new SocialUser();
                        socialUser.setSocialType(SocialType.VK);
                        socialUser.setId(String.valueOf(user.id));
                        // Unlike the login path, the name is built with SocialUtils.toFullName.
                        socialUser.setName(SocialUtils.toFullName(user.first_name, user.last_name));
                        socialUser.setAvatarUrl(user.photo_200);
                        socialList.add(socialUser);
                    }
                    handler.onSuccess(socialList);
                } catch (JSONException e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                } catch (Exception e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                }
            }

            @Override
            public void onError(VKError error) {
                if (error.errorCode == VKError.VK_CANCELED) {
                    handler.onCancel();
                } else {
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_REQUEST_FAILURE));
                }
            }
        });
    }

    @Override
    public boolean isAvailableJoinToGameCommunity() {
        return true;
    }

    @Override
    public void joinToGameCommunity(GdxPlatformActionHandler<Void> handler) {
        // Delegates to joinToCommunity with the game community id from config; the social variant
        // below differs only in the id used.
        joinToCommunity(this.getConfig().vkGameCommunityId, handler);
    }

    @Override
    public void isMemberGameCommunity(GdxPlatformActionHandler<Boolean> handler) {
        isMemberCommunity(this.getConfig().vkGameCommunityId, handler);
    }

    @Override
    public void goToGameCommunity() throws PlatformApiException {
        try {
            // Opens the configured URL in whatever app handles ACTION_VIEW. If none exists, the
            // error is thrown synchronously as FAILED_PERFORM_ACTION, with the original exception
            // attached.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getConfig().vkGameCommunityUrl));
            activity.startActivity(browserIntent);
        } catch(ActivityNotFoundException e) {
            if (getConfig().debug) {
                e.printStackTrace();
            }
            throw new PlatformApiException(
                    PlatformApiErrorCode.FAILED_PERFORM_ACTION, false, e);
        }
    }

    @Override
    public boolean isAvailableJoinToSocialCommunity() {
        return true;
    }

    @Override
    public void joinToSocialCommunity(GdxPlatformActionHandler<Void> handler) {
        joinToCommunity(this.getConfig().vkSocialCommunityId, handler);
    }

    @Override
    public void isMemberSocialCommunity(GdxPlatformActionHandler<Boolean> handler) {
        isMemberCommunity(this.getConfig().vkSocialCommunityId, handler);
    }

    @Override
    public void goToSocialCommunity() throws PlatformApiException {
        try {
            // Same flow as goToGameCommunity, using the social community URL.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getConfig().vkSocialCommunityUrl));
            activity.startActivity(browserIntent);
        } catch(ActivityNotFoundException e) {
            if (getConfig().debug) {
                e.printStackTrace();
            }
            throw new PlatformApiException(
                    PlatformApiErrorCode.FAILED_PERFORM_ACTION, false, e);
        }
    }

    /**
     * Success is reported only when the integer "response" equals 1. Any other integer gives
     * UNKNOWN, and a missing or non-integer value gives SOCIAL_PARSE_FAILURE.
     */
    private void joinToCommunity(int groupId, final GdxPlatformActionHandler<Void> handler) {
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        final VKRequest vkRequest = VKApi.groups().join(VKParameters.from("group_id", groupId));
        vkRequest.executeWithListener(new VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                try {
                    // getInt throws JSONException when "response" is absent or not numeric, which
                    // routes to the parse-failure branch.
                    final int result = response.json.getInt("response");
                    if (result == 1) {
                        handler.onSuccess(null);
                    } else {
                        handler.onFailure(new PlatformApiException(PlatformApiErrorCode.UNKNOWN));
                    }
                } catch (JSONException e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                } catch (Exception e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                }
            }

            @Override
            public void onError(VKError error) {
                if (error.errorCode == VKError.VK_CANCELED) {
                    handler.onCancel();
                } else {
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_REQUEST_FAILURE));
                }
            }
        });
    }

    /**
     * Reports membership as a Boolean through the handler. Null handler throws immediately, as in
     * joinToCommunity.
     */
    private void isMemberCommunity(int groupId, final GdxPlatformActionHandler<Boolean> handler) {
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        // The parsing below expects "response" to be an object with a "member" field, which is why
        // extended=1 is sent.
        final VKRequest vkRequest = VKApi.groups().isMember(VKParameters.from("group_id", groupId,
                "extended", 1));

        vkRequest.executeWithListener(new VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                try {
                    final JSONObject resp = response.json.getJSONObject("response");
                    // Only member == 1 counts as membership; any other integer yields false rather
                    // than an error.
                    boolean member = resp.getInt("member") == 1;
                    handler.onSuccess(member);
                } catch (JSONException e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                } catch (Exception e) {
                    if (getConfig().debug) {
                        e.printStackTrace();
                    }
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_PARSE_FAILURE));
                }
            }

            @Override
            public void onError(VKError error) {
                if (error.errorCode == VKError.VK_CANCELED) {
                    handler.onCancel();
                } else {
                    handler.onFailure(
                            new PlatformApiException(PlatformApiErrorCode.SOCIAL_REQUEST_FAILURE));
                }
            }
        });
    }

    @Override
    public AndroidPlatformApiConfig getConfig() {
        return this.config;
    }
}
