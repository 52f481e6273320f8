/*
 * Relays a ResultListener5 callback to a DriveTypePanel: onResult passes the result, with the
 * stored panel, to DriveTypePanel.onDriveChanged, and dispatch goes through EventDispatch with
 * this instance.
 */
package mobi.briderix.racing.android;

public final class CallbackForwarder2 implements ResultListener5
{
    public final DriveTypePanel target;
    
    public CallbackForwarder2(final DriveTypePanel target) {
        this.target = target;
    }
    
    @Override
    public void dispatch(final Object value, final int id) {
        EventDispatch.dispatch(this, value, id);
    }
    
    @Override
    public final void onResult(final Object result) {
        DriveTypePanel.onDriveChanged(this.target, result);
    }
}
