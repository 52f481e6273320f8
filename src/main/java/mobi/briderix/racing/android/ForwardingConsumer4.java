/*
 * A result listener bound to one friend row and one user. Each result it receives is passed,
 * together with both of them, to FriendRow.notifyInvite. dispatch hands the listener itself to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public final class ForwardingConsumer4 implements ResultListener5 {

    public final FriendRow target;

    public final UserInfo key;

    public ForwardingConsumer4(FriendRow friendRow, UserInfo userInfo) {
        this.target = friendRow;
        this.key = userInfo;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        FriendRow.notifyInvite(this.target, this.key, obj);
    }
}
