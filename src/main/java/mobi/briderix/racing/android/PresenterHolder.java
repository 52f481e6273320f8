/*
 * Holds one GarageMenu presenter in a final field, set once at construction.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.GarageMenu.Presenter;

public final class PresenterHolder {

    public final Presenter presenter;

    public PresenterHolder(Presenter presenter) {
        this.presenter = presenter;
    }
}
