/*
 * Checks that every bit of the given source mask is set on the event's source.
 */
package mobi.briderix.racing.android;

import android.view.MotionEvent;

public final class MotionEventUtils {

    public static boolean hasSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}
