/*
 * Result listener that passes dispatched events to the shared dispatcher and hands each result to
 * the configurator's save handler.
 */
package mobi.briderix.racing.android;

public final class DefaultObserver implements ResultListener5 {
    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object object) {
        ConfiguratorMenu.onSaveClicked(object);
    }
}
