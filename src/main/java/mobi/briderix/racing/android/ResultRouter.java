/*
 * Sends each result to ItemPickerDialog.onCategoryClicked, together with the stored dialog and
 * handler.
 */
package mobi.briderix.racing.android;

public final class ResultRouter implements ResultListener5 {
    public final ItemPickerDialog owner;
    public final RaceType2 handler;

    public ResultRouter(final ItemPickerDialog owner, final RaceType2 handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object o, int i) {
        // Hands the item and code to EventDispatch, with this object as the listener.
        EventDispatch.dispatch(this, o, i);
    }

    @Override
    public final void onResult(Object result) {
        ItemPickerDialog.onCategoryClicked(owner, handler, result);
    }
}
