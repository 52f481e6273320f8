/*
 * Adapts ResultListener5 to an RpmSliderPanel: each result goes to RpmSliderPanel.handleIncrease
 * with the stored target, and dispatch goes to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver7 implements ResultListener5 {

    public final RpmSliderPanel target;

    public DelegatingObserver7(RpmSliderPanel target) { this.target = target; }

    @Override public final void onResult(Object p1) { RpmSliderPanel.handleIncrease(target, p1); }

    @Override public void dispatch(Object event, int phase) { EventDispatch.dispatch(this, event, phase); }
}
