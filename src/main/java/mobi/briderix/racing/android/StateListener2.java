/*
 * Result listener that passes each result, with its panel, to ClanInfoPanel.openClanBank; dispatch
 * hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class StateListener2 implements ResultListener5 {

    public final ClanInfoPanel host;

    public StateListener2(ClanInfoPanel host) {
        this.host = host;
    }

    @Override
    public void dispatch(Object result, int context) {
        EventDispatch.dispatch(this, result, context);
    }

    @Override
    public final void onResult(Object result) {
        ClanInfoPanel.openClanBank(host, result);
    }

}
