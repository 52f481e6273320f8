/*
 * Checks a slot ordinal against the presenter's selection and the item source, and returns a
 * status code.
 */
package mobi.briderix.racing.android;

public class SlotChecker {

    public final ItemSource store;

    public final DashboardRepositoryView.DashboardRepositoryPresenter session;

    public SlotChecker(ItemSource store, DashboardRepositoryView.DashboardRepositoryPresenter session) {
        this.store = store;
        this.session = session;
    }

    /**
     * Returns 3 if ord is already selected, 2 if the presenter rejects it, and 4 if there is no
     * item. Only after all three checks pass does setSelected run, returning 1.
     */
    public int validate(int ord) {
        if (session.getSelectedId() == ord)
            return 3;
        if (!session.isSelected(ord))
            return 2;
        if (store.getItem(ord) == null)
            return 4;
        session.setSelected(ord);
        return 1;
    }

}
