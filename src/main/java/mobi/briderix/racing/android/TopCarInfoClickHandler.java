/*
 * Passes each result object, together with the owning TopCarCard, on to the static
 * TopCarCard.onItemClicked, which receives both.
 */
package mobi.briderix.racing.android;

public final class TopCarInfoClickHandler implements ResultListener5 {

    public final TopCarCard owner;

    public TopCarInfoClickHandler(TopCarCard owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object object) {
        TopCarCard.onItemClicked(owner, object);
    }
}
