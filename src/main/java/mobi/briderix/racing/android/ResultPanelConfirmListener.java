package mobi.briderix.racing.android;

/**
 * Listens to the OK button of the tournament result panel and forwards each click to it.
 */
public final class ResultPanelConfirmListener implements ResultListener5 {

    public final ResultPanel panel;

    public ResultPanelConfirmListener(final ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(final Object result) {
        ResultPanel.fireConfirm(panel, result);
    }
}
