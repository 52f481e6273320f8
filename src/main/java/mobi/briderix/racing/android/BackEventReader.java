/*
 * Stateless singleton that forwards each call to the same-named getter on the platform BackEvent,
 * exposing gesture progress, touch coordinates and swipe edge unchanged.
 */
package mobi.briderix.racing.android;

import android.window.BackEvent;

public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
