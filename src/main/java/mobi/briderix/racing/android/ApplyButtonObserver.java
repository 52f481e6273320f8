package mobi.briderix.racing.android;

/**
 * Forwards each click of the apply button to the PaintMenuPanel it was built with, through
 * PaintMenuPanel.handleApply.
 */
public final class ApplyButtonObserver implements ResultListener5 {

    public final PaintMenuPanel panel;

    public ApplyButtonObserver(PaintMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object result) {
        PaintMenuPanel.handleApply(this.panel, result);
    }
}
