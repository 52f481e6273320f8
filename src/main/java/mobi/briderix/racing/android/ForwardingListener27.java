package mobi.briderix.racing.android;

/**
 * ResultListener5 that passes each result, together with its stored callback and context, to
 * TuningMenuBase.EcuResetMenu.notifyEcuReset. Its dispatch calls go to EventDispatch with this
 * listener as the source.
 */
public final class ForwardingListener27 implements ResultListener5 {
    public final Callbacks.ValueCallback callback;
    public final EmptyHolder37 context;

    public ForwardingListener27(Callbacks.ValueCallback callback, EmptyHolder37 context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        TuningMenuBase.EcuResetMenu.notifyEcuReset(this.callback, this.context, obj);
    }
}
