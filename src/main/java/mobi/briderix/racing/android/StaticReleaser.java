/*
 * Sends every result to IntakeTuningScreen.postScreenEvent and routes dispatch calls through
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class StaticReleaser implements ResultListener5 {

    @Override
    public void dispatch(Object value, int id) {
        EventDispatch.dispatch(this, value, id);
    }

    @Override
    public final void onResult(Object value) {
        IntakeTuningScreen.postScreenEvent(value);
    }
}
