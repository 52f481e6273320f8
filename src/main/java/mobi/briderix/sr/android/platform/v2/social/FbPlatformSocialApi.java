package mobi.briderix.sr.android.platform.v2.social;

import android.app.Activity;
import android.content.Intent;

import mobi.briderix.android.IActivityResultHandler;
import mobi.briderix.common.social.SocialType;
import mobi.briderix.sr.android.platform.v2.AndroidPlatformApiConfig;
import mobi.sr.game.platform.v2.GdxLoginResultHandler;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.social.PlatformSocialApiBase;
import mobi.sr.game.platform.v2.social.SocialData;

/**
 * Facebook sign-in. This build carries no Facebook SDK, so a login never succeeds: each login
 * attempt ends in LOGIN_FAILED and no session is held.
 */
public class FbPlatformSocialApi extends PlatformSocialApiBase implements IActivityResultHandler {

    private Activity activity;

    public FbPlatformSocialApi(Activity activity, AndroidPlatformApiConfig config) {
        super(SocialType.FB, config);
        this.activity = activity;
    }

    @Override
    public void login(GdxLoginResultHandler handler) {
        if (!startLoginAction(handler)) {
            return;
        }

        notifyLoginFailure(new PlatformApiException(PlatformApiErrorCode.LOGIN_FAILED));
    }

    @Override
    public void checkValidLoggedIn(SocialData oldSocialData, GdxLoginResultHandler handler) {
        // Without a session there is nothing that stored data could be checked against.
        login(handler);
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void logout() {
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // No sign-in screen is ever started here, so no result belongs to this API.
        return false;
    }
}
