package mobi.briderix.racing.android;

/**
 * Passes each result to PageNavigatorTable.showNextPage for target. Indexed results use the default
 * handling.
 */
public final class PageNavigatorListener implements ResultListener5 {
    public final PageNavigatorTable target;

    public PageNavigatorListener(PageNavigatorTable navigationDialog) {
        this.target = navigationDialog;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object it) {
        PageNavigatorTable.showNextPage(this.target, it);
    }
}
