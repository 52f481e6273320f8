/*
 * Forwards each result to ClanMemberCard.notifyDecline with the card and profile data fixed at
 * construction. dispatch hands the call, with this forwarder, to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder10 implements ResultListener5 {
    public final ClanMemberCard host;
    public final ProfileData handler;

    public EventForwarder10(ClanMemberCard host, ProfileData handler) {
        this.host = host;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object t, int index) {
        EventDispatch.dispatch(this, t, index);
    }

    @Override
    public final void onResult(Object t) {
        ClanMemberCard.notifyDecline(host, handler, t);
    }
}
