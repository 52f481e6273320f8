/*
 * Ends the transition: accepting hides the new-number dialog, and closing removes the popup and
 * flash, clears busy and refreshes the stage.
 */
package mobi.briderix.racing.android;

public class TransitionCallback implements BaseDialog3.AcceptListener {

    public final RegistrationScreen screen;

    public TransitionCallback(final RegistrationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClose() {
        screen.popup.remove();
        screen.flash.remove();
        screen.busy = false;
        screen.getStage().refresh();
    }

    @Override
    public void onAccept() {
        screen.newNumberDialog.hide();
    }
}
