/*
 * Screen listener whose critical, fatal, recoverable-error and message-dismissed handlers all have
 * empty bodies, so these events cause no reaction here.
 */
package mobi.briderix.racing.android;

public class SilentRequestListener extends BaseScreen2 {
    public SilentRequestListener(BaseScreen screen) {
        super(screen);
    }

    @Override
    public void onCriticalError(mobi.briderix.common.exception.GameException data) {

    }

    @Override
    public void onFatalError(Exception e) {

    }

    @Override
    public void onRecoverableError(Exception e) {

    }

    @Override
    public void onMessageDismissed(mobi.briderix.common.exception.GameException data) {

    }
}
