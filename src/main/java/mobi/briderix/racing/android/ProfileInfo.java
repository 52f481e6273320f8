/*
 * Indexed item that also exposes a name and a CarModel3 returned by getLocation.
 */
package mobi.briderix.racing.android;

public interface ProfileInfo extends IndexedItems {
    String getName();

    CarModel3 getLocation();
}
