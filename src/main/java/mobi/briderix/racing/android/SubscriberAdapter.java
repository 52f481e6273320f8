/*
 * Result listener that captures a row pool and one boss row, then passes both with each result to
 * the pool's static row-action handler. Generic events go to EventDispatch with this adapter as
 * the source.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.BossListWidget.BossRow;

/**
 * Передает результат в {@link BossRowPool#onRowAction}.
 */
public final class SubscriberAdapter implements ResultListener5 {

    public final BossRowPool owner;
    public final BossRow handler;

    public SubscriberAdapter(BossRowPool clanRow, BossRow handler) {
        this.owner = clanRow;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object o, int i) {
        EventDispatch.dispatch(this, o, i);
    }

    @Override
    public final void onResult(Object o) {
        BossRowPool.onRowAction(owner, handler, o);
    }
}
