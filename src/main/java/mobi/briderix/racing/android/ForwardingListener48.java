/*
 * Result listener that passes each result to ClanRequestRow2.onAcceptClicked, along with the row
 * and request it was built for. dispatch hands itself and its arguments to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener48 implements ResultListener5 {

    public final ClanRequestRow2 owner;
    public final FriendRequest handler;


    public ForwardingListener48(ClanRequestRow2 owner, FriendRequest handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object arg, int code) {
        EventDispatch.dispatch(this, arg, code);
    }

    @Override
    public final void onResult(Object arg) {
        ClanRequestRow2.onAcceptClicked(this.owner, this.handler, arg);
    }

}
