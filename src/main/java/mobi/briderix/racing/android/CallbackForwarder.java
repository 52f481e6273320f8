package mobi.briderix.racing.android;

public final class CallbackForwarder implements ResultListener5 {
    public final BaseDialog3.AcceptListener listener;

    public CallbackForwarder(BaseDialog3.AcceptListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    /**
     * Plain results go to the wrapped accept listener, while indexed results go through
     * ListenerHelper.
     */
    @Override
    public final void onResult(Object value) {
        BaseDialog3.notifyAccepted(this.listener, value);
    }

}
