package mobi.briderix.racing.android;

/**
 * This is an implementation of ResultListener that routes calls to ClanSendRequestWindow.
 */
public final class RecordListener implements ResultListener5 {
    public final ClanSendRequestWindow host;

    public RecordListener(ClanSendRequestWindow host) {
        this.host = host;
    }

    @Override
    public void dispatch(Object subject, int arg) {
        EventDispatch.dispatch(this, subject, arg);
    }

    @Override
    public final void onResult(Object result) {
        // Forwards the result with the host window. The host is the only state this listener
        // keeps.
        ClanSendRequestWindow.onPrevClicked(host, result);
    }
}
