package mobi.briderix.racing.android;

/**
 * Passes every result to PageNavigatorTable.showNextPage along with the stored owner.
 */
public final class NextPageListener implements ResultListener5 {

    public final PageNavigatorTable owner;

    public NextPageListener(PageNavigatorTable owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        PageNavigatorTable.showNextPage(this.owner, result);
    }
}
