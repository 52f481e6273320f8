/*
 * Adapts a Callbacks.ValueCallback to ResultListener5. Results go through CallbackInvoker.forward
 * to the wrapped callback, and dispatch passes this object and the message id to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CallbackForwarder5 implements ResultListener5 {
	
	public final Callbacks.ValueCallback callback;
	
	public CallbackForwarder5(Callbacks.ValueCallback callback) {
	    this.callback = callback;
    }

	@Override
	public final void onResult(Object result) {
		CallbackInvoker.forward(callback, result);
	}

	@Override
	public void dispatch(Object obj, int messageId) {
		EventDispatch.dispatch(this, obj, messageId);
	}
}
