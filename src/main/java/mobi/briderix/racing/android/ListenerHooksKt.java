/*
 * Static animation-event hooks that take an event context and a Spine track entry. All five bodies
 * are empty, so calling any of them has no effect.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class ListenerHooksKt {
    public static void onStart(EventContext context, AnimationState.TrackEntry segment) {}

    public static void onStop(EventContext context, AnimationState.TrackEntry segment) {}

    public static void onResult(EventContext context, AnimationState.TrackEntry segment, Event result) {}

    public static void onResume(EventContext context, AnimationState.TrackEntry segment) {}

    public static void onPause(EventContext context, AnimationState.TrackEntry segment) {}
}
