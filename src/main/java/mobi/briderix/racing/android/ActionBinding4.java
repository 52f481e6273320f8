/*
 * Pairs a ProbeToggleTable with a ServerApi payload so that a later result can be routed back
 * carrying both. Generic dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

/** Forwards a result to the table together with the stored payload. */
public final class ActionBinding4 implements ResultListener5 {

    public final ProbeToggleTable host;
    public final ServerApi payload;

    public ActionBinding4(ProbeToggleTable host, ServerApi payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void dispatch(Object result, int event) {
        EventDispatch.dispatch(this, result, event);
    }

    @Override
    public final void onResult(Object result) {
        // The result is handed on unchanged, alongside the two held references.
        ProbeToggleTable.toggleRoute(host, payload, result);
    }
}
