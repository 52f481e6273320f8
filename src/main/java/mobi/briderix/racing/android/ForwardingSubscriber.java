/*
 * Relays results to a clan user search dialog: each result goes to ClanUserSearchDialog.onIdInput
 * with the stored dialog and text field, while dispatch hands this object to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingSubscriber implements ResultListener5 {

    public final ClanUserSearchDialog owner;

    public final HintedTextField handler;


    public ForwardingSubscriber(ClanUserSearchDialog owner, HintedTextField handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object value, int i) {
        EventDispatch.dispatch(this, value, i);
    }

    @Override
    public final void onResult(Object value) {
        ClanUserSearchDialog.onIdInput(owner, handler, value);
    }
}
