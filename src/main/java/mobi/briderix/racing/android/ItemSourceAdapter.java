/*
 * Serves the dashboard style registry as an ItemSource, listing all styles or fetching one by id,
 * with no state of its own.
 */
package mobi.briderix.racing.android;

public class ItemSourceAdapter implements ItemSource {
    @Override
    public Iterable<? extends DashboardStyle> getItems() {
        return DashboardStyleRegistry.getAll();
    }

    @Override
    public DashboardStyle getItem(int id) {
        return DashboardStyleRegistry.get(id);
    }
}
