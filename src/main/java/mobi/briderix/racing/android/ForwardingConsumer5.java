/*
 * Result listener bound to an owner table and a server listener; each result goes to
 * ProbeToggleTable.toggleFunctions with both, while dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer5 implements ResultListener5 {

	public final ProbeToggleTable owner;
	public final ServerApi listener;

	public ForwardingConsumer5(ProbeToggleTable owner, ServerApi listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void dispatch(Object obj, int i) {
		EventDispatch.dispatch(this, obj, i);
	}

	@Override
	public final void onResult(Object obj) {
		ProbeToggleTable.toggleFunctions(owner, listener, obj);
	}
}
