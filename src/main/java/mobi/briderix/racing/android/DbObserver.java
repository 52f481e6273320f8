/*
 * Result listener bound to one DynoTestPanel3, passing each result object unchanged to
 * DynoTestPanel3.saveDyno with that panel.
 */
package mobi.briderix.racing.android;

public final class DbObserver implements ResultListener5 {
    public final DynoTestPanel3 db;

    public DbObserver(DynoTestPanel3 dynoTestPanel3) {
        this.db = dynoTestPanel3;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        DynoTestPanel3.saveDyno(this.db, obj);
    }
}
