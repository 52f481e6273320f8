/*
 * Adapts a row and a request to the result-listener interface. Each result is passed, with both
 * stored references, to ClanRequestRow2.onCancelClicked, and dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ActionBinding5 implements ResultListener5 {
	public final ClanRequestRow2 owner;
	public final FriendRequest handler;

	public ActionBinding5(ClanRequestRow2 owner, FriendRequest handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void onResult(Object event) {
		ClanRequestRow2.onCancelClicked(owner, handler, event);
	}

	@Override
	public void dispatch(Object payload, int code) {
		EventDispatch.dispatch(this, payload, code);
	}
}
