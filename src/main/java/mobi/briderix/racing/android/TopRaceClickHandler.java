/*
 * Passes each result object, together with the TopItem given at construction, on to the static
 * TopCarCard.sendJoinRequest.
 */
package mobi.briderix.racing.android;

public final class TopRaceClickHandler implements ResultListener5 {

    public final TopItem topItem;

    public TopRaceClickHandler(TopItem topItem) {
        this.topItem = topItem;
    }

    @Override
    public final void onResult(Object object) {
        TopCarCard.sendJoinRequest(topItem, object);
    }
}
