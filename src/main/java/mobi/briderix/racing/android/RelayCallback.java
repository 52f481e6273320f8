/*
 * Relays a ResultListener5 callback to a SaleCarPanel: onResult passes the result, with the stored
 * panel, to SaleCarPanel.onSaleClicked, and dispatch goes through EventDispatch with this
 * instance.
 */
package mobi.briderix.racing.android;

public final class RelayCallback implements ResultListener5
{
    public final SaleCarPanel target;
    
    public RelayCallback(final SaleCarPanel target) {
        this.target = target;
    }
    
    @Override
    public void dispatch(final Object value, final int id) {
        EventDispatch.dispatch(this, value, id);
    }
    
    @Override
    public final void onResult(final Object result) {
        SaleCarPanel.onSaleClicked(this.target, result);
    }
}
