package mobi.briderix.racing.android;

/**
 * Source of clan messages with change and update listeners, filters, a loaded or ready state, and
 * a time range.
 */
public interface ClanEventSource {

    TeamCarId findById(long id);

    void removeListener(Property.Listener2<ClanMessage> listener);

    void addFilter(Callbacks.ValueCallback<ClanFilterItem> callback);

    boolean isLoaded();

    void addChangeListener(Property.Listener2<ClanMessage> listener);

    Property<ClanMessage> getItems();

    void addUpdateListener(Property.Listener2<ClanMessage> listener);

    void removeUpdateListener(Property.Listener2<ClanMessage> listener);

    boolean isReady();

    long getLastTime();

    long getFirstTime();
}
