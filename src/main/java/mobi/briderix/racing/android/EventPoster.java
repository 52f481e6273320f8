package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class EventPoster {
    public final FH1 dispatcher;

    public EventPoster(FH1 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void postEvent(long delay, UserInfo userInfo) {
        // Each call creates a new TimedEntry holding the delay, user info and this same
        // dispatcher.
        dispatcher.d(new TimedEntry(delay, userInfo, dispatcher));
    }
}
