/*
 * Forwards each result, with the held target, to ActionHandler.onTopCommandsClick. dispatch passes
 * itself, the value and the tag to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ReportCallback implements ResultListener5 {
    public final ActionHandler target;
    public ReportCallback(ActionHandler target) { this.target = target; }
    @Override public void dispatch(final Object value, int tag) {
        EventDispatch.dispatch(this, value, tag);
    }
    @Override public final void onResult(final Object o) {
        ActionHandler.onTopCommandsClick(target, o);
    }
}
