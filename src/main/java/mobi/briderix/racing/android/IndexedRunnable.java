/*
 * Delays a screen-index notification: run calls ScreenHolder.notifyIndex with the holder and index
 * given at construction.
 */
package mobi.briderix.racing.android;

public final class IndexedRunnable implements Runnable {

    public final ScreenHolder holder;
    public final int screenIndex;

    public IndexedRunnable(ScreenHolder holder, int screenIndex) {
        this.holder = holder;
        this.screenIndex = screenIndex;
    }

    @Override
    public final void run() {
        ScreenHolder.notifyIndex(holder, screenIndex);
    }

}
