/*
 * Polls a LoadTracker on a libGDX timer. Once every pending asset is loaded, it cancels itself and
 * posts the callback, with the pending array, to the application thread.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

public class CompletionTask extends Timer.Task {

    public final LoadTracker tracker;
    public final Callbacks.ValueCallback callback;

    public CompletionTask(LoadTracker tracker, Callbacks.ValueCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (tracker.allLoaded()) {
            cancel();
            Gdx.app.postRunnable(() -> callback.invoke(tracker.pending));
        }
    }
}
