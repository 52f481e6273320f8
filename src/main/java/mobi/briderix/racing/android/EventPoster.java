/*
 * Posts a TimedEntry, holding the delay, the user info and the bus itself, to the EventBus given
 * at construction.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class EventPoster {
    public final EventBus dispatcher;

    public EventPoster(EventBus dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void postEvent(long delay, UserInfo userInfo) {
        dispatcher.post(new TimedEntry(delay, userInfo, dispatcher));
    }
}
