/*
 * Listener that passes each result to RadioButtonTable.handleChecked with the table it was built
 * for; dispatch hands itself and its arguments to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener3 implements ResultListener5 {

    public final RadioButtonTable target;

    public DelegatingListener3(RadioButtonTable target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object s, int e) {
        EventDispatch.dispatch(this, s, e);
    }

    @Override
    public final void onResult(Object e) {
        RadioButtonTable.handleChecked(target, e);
    }
}
