/*
 * Read-only accessors for an id, settings and background and foreground models.
 */
package mobi.briderix.racing.android;

public interface ClanDataSource extends IndexedItems, Describable {

    int getId();

    CarModel3 getBackground();

    TypedCharSequence2 getSettings();

    CarModel3 getForeground();

}
