package mobi.briderix.racing.android;

/**
 * A stage or widget with a day look and a night look, switched when the time of day changes.
 */
public interface Tickable {

    void enableDayMode();

    void enableNightMode();
}
