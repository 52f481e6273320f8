/*
 * Contract for registering a dispatcher and sending an event with an integer id.
 */
package mobi.briderix.racing.android;

public interface EventSource {
    void addObserver(Dispatcher5 observer);

    void dispatchEvent(Object event, int id);
}
