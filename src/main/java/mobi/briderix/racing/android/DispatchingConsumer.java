/*
 * Bridges a result callback to a friend row: onResult passes the row, the stored UserInfo and the
 * received item to FriendRow.postUserEvent, and dispatch forwards value and code to EventDispatch
 * with this consumer as the source.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public final class DispatchingConsumer implements ResultListener5
{

	public final FriendRow parentSB;
	public final UserInfo shopElement;

	public DispatchingConsumer(final FriendRow parentSB, final UserInfo shopElement)
	{
		this.parentSB = parentSB;
		this.shopElement = shopElement;
	}

	@Override
	public void dispatch(Object value, int code) {
		EventDispatch.dispatch(this, value, code);
	}

	@Override
	public final void onResult(final Object itemInfo)
	{
		FriendRow.postUserEvent(this.parentSB, this.shopElement, itemInfo);
	}
}
