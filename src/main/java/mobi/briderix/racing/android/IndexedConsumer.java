/*
 * Binds a VinylRatingTable and a fixed index, so each result given to onResult goes to
 * VinylRatingTable.handleStarClick with that index; dispatch hands this consumer, value and
 * position to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class IndexedConsumer implements ResultListener5 {

    public final VinylRatingTable handler;
    public final int index;

    public IndexedConsumer(VinylRatingTable handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void dispatch(Object value, int position) {
        EventDispatch.dispatch(this, value, position);
    }

    @Override
    public final void onResult(Object value) {
        VinylRatingTable.handleStarClick(handler, index, value);
    }
}
