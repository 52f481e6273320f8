/*
 * Hands each result, together with the held Callbacks, to BossRaidPanel.runCallback, and sends
 * dispatch through the shared EventDispatch helper.
 */
package mobi.briderix.racing.android;

public final class ProgressObserver implements ResultListener5 {

    public final Callbacks target;

    public ProgressObserver(Callbacks target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        BossRaidPanel.runCallback(target, result);
    }

    @Override
    public void dispatch(Object sender, int event) {
        EventDispatch.dispatch(this, sender, event);
    }
}
