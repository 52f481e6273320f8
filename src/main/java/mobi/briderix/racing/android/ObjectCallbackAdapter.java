/*
 * Result listener that routes dispatch through EventDispatch and forwards each result to
 * VinylMarketMenu.sendHideCommand.
 */
package mobi.briderix.racing.android;

public final class ObjectCallbackAdapter implements ResultListener5 {

    @Override
    public void dispatch(Object event, int id) {
        EventDispatch.dispatch(this, event, id);
    }

    @Override
    public final void onResult(Object result) {
        VinylMarketMenu.sendHideCommand(result);
    }
}
