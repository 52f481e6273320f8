/*
 * Result listener tied to one registration button: each result is passed along with that button to
 * the button's static click handler, and dispatched events go to the shared dispatcher.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserverC implements ResultListener5 {
    public final RegistrationScreen.RegistrationButton button;

    public ForwardingObserverC(RegistrationScreen.RegistrationButton registrationButton) {
        this.button = registrationButton;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object object) {
        RegistrationScreen.RegistrationButton.onButtonClicked(this.button, object);
    }
}
