/*
 * Starts a logout by showing a loading message on the current stage, enabling the platform API,
 * flagging the stage as logging out if it is a Dispatcher3, then disconnecting the renderer.
 */
package mobi.briderix.racing.android;

public class LogoutHandler
{
    public void logout() {
        final GameApp app = GameApp.getInstance();
        BaseScreen2 top = app.getScreen().currentStage();
        top.showLoading(app.getBaseText("L_LOADING_WIDGET_LOGOUT"));
        app.getPlatformApi().setEnabled(true);
        if(top instanceof Dispatcher3) {
            ((Dispatcher3)top).setLoggingOut(true);
        }
        app.getRenderer().disconnect();
    }
}
