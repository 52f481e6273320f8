package mobi.briderix.racing.android;

/**
 * Forwards each click of the refuse button to the PaintMenuPanel it was built with, through
 * PaintMenuPanel.handleRefuse.
 */
public final class RefuseButtonObserver implements ResultListener5 {

    public final PaintMenuPanel panel;

    public RefuseButtonObserver(PaintMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object result) {
        PaintMenuPanel.handleRefuse(this.panel, result);
    }
}
