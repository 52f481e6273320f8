/*
 * Request callback that passes the server response to the game session as a profile response; a
 * CarIdException raised there goes to the bound screen's error handler instead of propagating.
 */
package mobi.briderix.racing.android;

public class ProfileSaveAction extends RequestCallback {
    public ProfileSaveAction(BaseScreen2 boundScreen) {
        super(boundScreen);
    }

    @Override
    public void onResponse(Packet response) {
        try {
            GameApp.getInstance().getGameSession().handleProfileResponse(response);
        } catch (CarIdException e) {
            screen.handleError(e);
        }
    }
}
