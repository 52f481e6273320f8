package mobi.briderix.racing.android;

/**
 * Immutable holder for a single Presenter, set once at construction.
 */
public final class PresenterHolder {

    public final Presenter presenter;

    public PresenterHolder(Presenter presenter) {
        this.presenter = presenter;
    }
}
