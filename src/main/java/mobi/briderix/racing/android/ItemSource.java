/*
 * Provides dashboard styles as an iterable and by position.
 */
package mobi.briderix.racing.android;

public interface ItemSource {
    Iterable<? extends DashboardStyle> getItems();

    DashboardStyle getItem(int position);
}
