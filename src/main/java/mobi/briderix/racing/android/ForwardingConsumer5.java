package mobi.briderix.racing.android;

/**
 * Forwards each result, with the stored owner and listener, to ProbeToggleTable.toggleFunctions.
 */
public final class ForwardingConsumer5 implements Consumer {

	public final ProbeToggleTable owner;
	public final ServerApi listener;

	public ForwardingConsumer5(ProbeToggleTable owner, ServerApi listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void dispatch(Object obj, int i) {
		ListenerHelper.dispatch(this, obj, i);
	}

	@Override
	public final void onResult(Object obj) {
		ProbeToggleTable.toggleFunctions(owner, listener, obj);
	}
}
