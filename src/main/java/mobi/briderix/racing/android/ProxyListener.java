package mobi.briderix.racing.android;

/**
 * Forwards every onResult value to ClanSessionScreen.onButtonClicked, along with the source given
 * here.
 */
public final class ProxyListener implements Consumer {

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
        ListenerHelper.dispatch(this, obj, i);
    }
}
