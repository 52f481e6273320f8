package mobi.briderix.racing.android;

/**
 * Passes every result to PageNavigatorTable.showPreviousPage along with the stored owner.
 */
public final class OwnerDelegate2 implements ResultListener5 {

    public final PageNavigatorTable owner;

    public OwnerDelegate2(PageNavigatorTable owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        PageNavigatorTable.showPreviousPage(this.owner, result);
    }
}
