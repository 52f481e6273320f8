/*
 * Turns a result callback into a submit call on the held chat input field, ignoring the result
 * value, while dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener58 implements ResultListener5 {
    public final ChatInputField target;

    public ForwardingListener58(ChatInputField caller) {
        this.target = caller;
    }

    @Override
    public void dispatch(Object result, int i) {
        EventDispatch.dispatch(this, result, i);
    }

    @Override
    public final void onResult(Object result) {
        target.submit();
    }
}
