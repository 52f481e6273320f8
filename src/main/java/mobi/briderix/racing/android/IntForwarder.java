package mobi.briderix.racing.android;

/**
 * Hands each int straight to the bound presenter's onValue.
 */
public class IntForwarder {

    public final DashboardRepositoryView.DashboardRepositoryPresenter presenter;

    /**
     * Constructs class instance
     *
     * @param presenter the presenter to bind
     */
    public IntForwarder(final DashboardRepositoryView.DashboardRepositoryPresenter presenter) {
        this.presenter = presenter;
    }

    public void forwardValue(final int value) {
        presenter.setSelected(value);
    }
}
