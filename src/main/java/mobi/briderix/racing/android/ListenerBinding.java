/*
 * Binds a FriendRow and a UserInfo to a ResultListener5. Results go to FriendRow.notifyReport with
 * both stored values, and dispatch calls go to EventDispatch.dispatch with this instance.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public final class ListenerBinding implements ResultListener5 {
    public final FriendRow owner;
    public final UserInfo listener;

    public ListenerBinding(FriendRow owner, UserInfo listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        // Passes the stored row and user along with the result to FriendRow.notifyReport.
        FriendRow.notifyReport(owner, listener, result);
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }
}
