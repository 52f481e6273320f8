/*
 * Task that, when run, applies mode 4 to the owning panel's filter model and reports the change
 * with 0 as the second argument, only when the panel has a listener.
 */
package mobi.briderix.racing.android;

public class ConfirmListener implements Task {

    public final ButtonListener buttonListener;

    public ConfirmListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void run() {
        if (buttonListener.screen.listener != null) {
            buttonListener.screen.applyMode(4);
            buttonListener.screen.listener.onModeChanged(
                    buttonListener.screen.paintModel, 0);
        }
    }
}
