/*
 * Holds a ClanMemberRow3 and a ClanData item; onResult passes both, together with the result, to
 * ClanMemberRow3.selectTrack, and dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder16 implements ResultListener5 {
	public final ClanMemberRow3 controller;
	public final ClanData item;

	public EventForwarder16(ClanMemberRow3 controller, ClanData item) {
		this.controller = controller;
		this.item = item;
	}

	@Override
	public void dispatch(Object result, int index) {
		EventDispatch.dispatch(this, result, index);
	}

	@Override
	public final void onResult(Object result) {
		ClanMemberRow3.selectTrack(this.controller, this.item, result);
	}
}
