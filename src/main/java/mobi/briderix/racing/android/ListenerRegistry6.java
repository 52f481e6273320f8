/*
 * Contract for registering and removing callbacks that receive ConfigChangeEvent values.
 */
package mobi.briderix.racing.android;

public interface ListenerRegistry6 {

    void addListener(Callback3<ConfigChangeEvent> listener);

    void removeListener(Callback3<ConfigChangeEvent> listener);
}
