/*
 * Static forwarders. Each method passes its receiver, and any cause, mask and marker, unchanged to
 * one method of CoroutineUtilsKt2, and returns that method's result where it has one.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public final class ContinuationsKt {
    public static final ScreenContract getCompletionHandle(CoroutineTask $receiver) {

        return CoroutineUtilsKt2.newScope($receiver);
    }

    /**
     * The $default variants pass the mask and marker through untouched, so CoroutineUtilsKt2 alone
     * decides how defaults are filled in.
     */
    public static ScreenContract getCompletionHandle$default(CoroutineTask $receiver, int mask, Object marker) {
        return CoroutineUtilsKt2.newScope$default($receiver, mask, marker);
    }

    public static final void cancelContinuation(TaskContext $receiver, CancellationException cause) {
        CoroutineUtilsKt2.cancelJob($receiver, cause);
    }

    public static void cancelContinuation$default(TaskContext $receiver, CancellationException cause, int mask, Object marker) {
        CoroutineUtilsKt2.cancelJob$default($receiver, cause, mask, marker);
    }

    public static final void resumeCancelled(TaskContext $receiver) {
        CoroutineUtilsKt2.cancelChildren($receiver);
    }

    public static final void cancelDeferred(CoroutineTask $receiver) {
        CoroutineUtilsKt2.ensureActive($receiver);
    }
}
