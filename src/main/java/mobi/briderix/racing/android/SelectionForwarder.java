/*
 * Adapts a result listener to an ActionHandler: onResult hands the item with the stored owner to
 * handleDogTag, and dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class SelectionForwarder implements ResultListener5
{
	public final ActionHandler owner;

	public SelectionForwarder(ActionHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public void dispatch(Object data, int eventId)
	{
		EventDispatch.dispatch(this, data, eventId);
	}

	@Override
	public final void onResult(Object item)
	{
		ActionHandler.handleDogTag(owner, item);
	}
}
