package mobi.briderix.racing.android;

/**
 * Adds nothing to CallbackAdapter beyond fixing the result type to SocialAuthData.
 */
public class RaceResultAdapter extends CallbackAdapter<SocialAuthData> {

    public RaceResultAdapter(AuthCallback<SocialAuthData, ErrorCodeException> authCallback) {
        super(authCallback);
    }

}
