/*
 * Result listener that hands each result, with its stored toggle table and server API, to
 * ProbeToggleTable.toggleIntegrate; dispatch routes through EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class BoundObserver2 implements ResultListener5 {

    public final ProbeToggleTable toggles;

    public final ServerApi server;

    public BoundObserver2(ProbeToggleTable toggles, ServerApi server) {
        this.toggles = toggles;
        this.server = server;
    }

    @Override
    public void dispatch(Object data, int num) {
        EventDispatch.dispatch(this, data, num);
    }

    @Override
    public final void onResult(final Object o) {
        final ProbeToggleTable toggles = this.toggles;
        final ServerApi server = this.server;
        ProbeToggleTable.toggleIntegrate(toggles, server, o);
    }
}
