/*
 * Bridges a result listener to clan handling: dispatch defers to EventDispatch with this
 * forwarder, and each result event goes to ClanEventHandler with the stored presenter and game.
 */
package mobi.briderix.racing.android;

public final class EventForwarder12 implements ResultListener5 {
    public final ClanSessionApi presenter;
    public final GameApp game;

    public EventForwarder12(ClanSessionApi presenter, GameApp game) {
        this.presenter = presenter;
        this.game = game;
    }

    @Override
    public void dispatch(Object data, int what) {
        EventDispatch.dispatch(this, data, what);
    }

    @Override
    public final void onResult(Object event) {
        ClanEventHandler.handle(this.presenter, this.game, event);
    }
}
