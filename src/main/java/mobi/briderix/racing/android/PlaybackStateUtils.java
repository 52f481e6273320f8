/*
 * Casts an untyped object to Android's PlaybackState and returns its extras bundle; any other type
 * throws ClassCastException.
 */
package mobi.briderix.racing.android;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackStateUtils {

    public static Bundle extractExtras(Object playbackState) {
        PlaybackState state = (PlaybackState) playbackState;
        return state.getExtras();
    }
}
