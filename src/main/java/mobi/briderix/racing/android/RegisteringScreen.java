/*
 * Dialog that posts itself as an event at three points, each time after the base handling: at once
 * on activation, and deferred on deactivation and on dispose.
 */
package mobi.briderix.racing.android;

public class RegisteringScreen extends BaseDialog2 {

    public RegisteringScreen(BaseScreen2 parent, boolean bigSize) {
        super(parent, bigSize);
    }

    @Override
    public void dispose() {
        super.dispose();
        sendEventDeferred(this);
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        sendEventDeferred(this);
    }

    @Override
    public void onActivate() {
        super.onActivate();
        sendEvent(this);
    }
}
