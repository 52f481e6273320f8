/*
 * Adapts a PaintingFilterPanel to ResultListener5. dispatch passes this forwarder, the result and
 * the code to EventDispatch.dispatch, and onResult hands the result to
 * PaintingFilterPanel.fireToggle with the stored target.
 */
package mobi.briderix.racing.android;

public final class PaintingFilterPanelForwarder implements ResultListener5 {
    
    public final PaintingFilterPanel target;
    
    public PaintingFilterPanelForwarder(PaintingFilterPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int resultCode) {
        EventDispatch.dispatch(this, result, resultCode);
    }

    @Override
    public final void onResult(Object result) {
        PaintingFilterPanel.fireToggle(target, result);
    }
}
