package mobi.briderix.racing.android;

public final class CallbackForwarder implements ResultListener5 {
    public final Callbacks.ValueCallback<MenuSection> listener;

    public CallbackForwarder(Callbacks.ValueCallback<MenuSection> listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    /**
     * Plain results (the clicked LowerMenuButton) go to the wrapped callback as the button's
     * section, while indexed results go through ListenerHelper.
     */
    @Override
    public final void onResult(Object value) {
        this.listener.invoke(((LowerMenuButton) value).getItem());
    }

}
