/*
 * Declares what a clan item source offers: lookup of a TeamCarId by id, separate add and remove
 * methods for change and update listeners on an ItemResult property, a filter callback, loaded and
 * ready flags, and first and last time values.
 */
package mobi.briderix.racing.android;

public interface ClanEventSource {

    TeamCarId findById(long id);

    void removeListener(Property.Listener2<ItemResult> listener);

    void addFilter(Callbacks.ValueCallback<DualSlot> callback);

    boolean isLoaded();

    void addChangeListener(Property.Listener2<ItemResult> listener);

    Property<ItemResult> getItems();

    void addUpdateListener(Property.Listener2<ItemResult> listener);

    void removeUpdateListener(Property.Listener2<ItemResult> listener);

    boolean isReady();

    long getLastTime();

    long getFirstTime();
}
