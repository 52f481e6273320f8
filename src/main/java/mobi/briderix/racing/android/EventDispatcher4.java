package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

// This is used to route a result to onRemoveFriend method of a FriendRow instance.
public final class EventDispatcher4 implements ResultListener5 {
    public final FriendRow presenter;

    public final UserInfo callback;

    /**
     * Keeps the row and user so they can be passed along with the result. Neither is null-checked
     * here.
     */
    public EventDispatcher4(FriendRow presenter, UserInfo callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object profileAddInfo) {
        FriendRow.notifyInfo(presenter, callback, profileAddInfo);
    }
}
