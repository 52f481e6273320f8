/*
 * Forwards each result to FilterPanel.onApplyClicked with the owning panel, and hands dispatch
 * calls to EventDispatch along with itself.
 */
package mobi.briderix.racing.android;

public final class ProxyListener5 implements ResultListener5{
	
	public final FilterPanel owner;

	public ProxyListener5(FilterPanel owner) {
		this.owner = owner;
	}

	@Override
	public void dispatch(Object model, int kind) {
		EventDispatch.dispatch(this, model, kind);
	}

	@Override
	public final void onResult(Object result) {
		FilterPanel.onApplyClicked(owner, result);
	}
}
