/*
 * Forwards each result it receives, together with the OnlineMenuPanel it holds, to
 * OnlineMenuPanel.onRightPanelAction, and routes dispatch calls through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener14 implements ResultListener5
{
	public final OnlineMenuPanel presenter;

	public ForwardingListener14(OnlineMenuPanel presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void dispatch(Object result, int code)
	{
		EventDispatch.dispatch(this, result, code);
	}

	@Override
	public final void onResult(Object result)
	{
       OnlineMenuPanel.onRightPanelAction( this.presenter, result);
	}
}
