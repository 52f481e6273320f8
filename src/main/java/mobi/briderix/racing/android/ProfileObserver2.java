/*
 * Hands each result, together with the held controller, to ProfileController.handleResult, and
 * sends dispatch through the shared EventDispatch helper.
 */
package mobi.briderix.racing.android;

public final class ProfileObserver2 implements ResultListener5 {

    public final ProfileController target;

    public ProfileObserver2(ProfileController target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        ProfileController.handleResult(target, result);
    }

    @Override
    public void dispatch(Object sender, int event) {
        EventDispatch.dispatch(this, sender, event);
    }
}
