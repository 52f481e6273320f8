/*
 * Result listener for a ChatPopup: onResult passes the object to ChatPopup.onMentionSelected, and
 * dispatch hands the object and code to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ResultConsumerF implements ResultListener5 {
    public final ChatPopup target;

    public ResultConsumerF(ChatPopup target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int code) {
        EventDispatch.dispatch(this, obj, code);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object obj) {
        ChatPopup.onMentionSelected(this.target, obj);
    }
}
