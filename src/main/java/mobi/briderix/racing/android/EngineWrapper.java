/*
 * Wraps a DashboardRepositoryView and reports its selected id as the power value.
 */
package mobi.briderix.racing.android;

public class EngineWrapper {


    public final DashboardRepositoryView engine;

    public EngineWrapper(DashboardRepositoryView engine) {
        this.engine = engine;
    }

    public int getPower() {
        return engine.getSelectedId();
    }
}
