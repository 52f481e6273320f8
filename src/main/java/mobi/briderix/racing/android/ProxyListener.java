/*
 * Passes each result, together with the stored ClanSessionApi, to
 * ClanSessionScreen.onButtonClicked; dispatch calls go to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ProxyListener implements ResultListener5 {

    public final ClanSessionApi source;

    public ProxyListener(final ClanSessionApi source) {
        this.source = source;
    }

    @Override
    public final void onResult(Object obj) {
        ClanSessionScreen.onButtonClicked(source, obj);
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }
}
