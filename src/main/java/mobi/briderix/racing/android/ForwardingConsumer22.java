/*
 * Listener that passes each result to TopCarCard.onItemClicked with the held card; dispatch hands
 * value and id to EventDispatch, passing itself.
 */
package mobi.briderix.racing.android;

// Forwarding consumer for TopCarCard callback
public final class ForwardingConsumer22 implements ResultListener5 {
    public final TopCarCard card;

    public ForwardingConsumer22(TopCarCard card) {
        this.card = card;
    }

    @Override
    public void dispatch(Object value, int id) {
        EventDispatch.dispatch(this, value, id);
    }

    @Override
    public final void onResult(Object value) {
        TopCarCard.onItemClicked(card, value);
    }
}
