/*
 * Passes a result to SideInfoPanel.closeOwner for the panel given at construction, and routes
 * dispatch calls through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class SideInfoPanelListener implements ResultListener5 
{
	public final SideInfoPanel target;
	
	public SideInfoPanelListener( SideInfoPanel target )
	{ this.target = target; }
	
	@Override
	public void dispatch(Object data, int code)
	{
	   EventDispatch.dispatch(this, data, code);
	}
	
	@Override
	public final void onResult(Object data ) 
	{ 
	   SideInfoPanel.closeOwner(target, data );
	}
}
