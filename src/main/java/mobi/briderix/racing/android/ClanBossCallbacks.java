/*
 * Callback contract in which wrap adapts a listener that receives a long tid.
 */
package mobi.briderix.racing.android;

public interface ClanBossCallbacks {
    Listener2 wrap(Listener2 entries);

    public interface Listener2 {
        public void onValue(long tid);
    }
}
