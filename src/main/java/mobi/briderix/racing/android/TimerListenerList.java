/*
 * Keeps listeners registered through wrap and sends each tick time to them in registration order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class TimerListenerList implements ClanBossCallbacks {
    public final Array<ClanBossCallbacks.Listener2> listeners;

    public TimerListenerList(final int capacity) {
        this.listeners = new Array<>(capacity);
    }

    @Override
    public ClanBossCallbacks.Listener2 wrap(final ClanBossCallbacks.Listener2 listener) {
        // The listener is returned unchanged; adding it twice makes it be notified twice per tick.
        this.listeners.add(listener);
        return listener;
    }

    public void notifyTick(final long time) {
        for (int i = 0; i < this.listeners.size; ++i) {
            this.listeners.get(i).onValue(time);
        }
    }
}
