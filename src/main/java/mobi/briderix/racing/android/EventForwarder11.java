/*
 * Relays a ResultListener5 callback to an ActionHandler: onResult passes the result, with the
 * stored handler, to ActionHandler.handleBodyPainting, and dispatch goes through EventDispatch
 * with this instance.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class EventForwarder11 implements ResultListener5
{
    public final ActionHandler target;
    
    public EventForwarder11(final ActionHandler target) {
        this.target = target;
    }
    
    @Override
    public void dispatch(final Object value, final int id) {
        EventDispatch.dispatch(this, value, id);
    }
    
    @Override
    public final void onResult(final Object result) {
        ActionHandler.handleBodyPainting(this.target, result);
    }
}
