/*
 * Runs on the libGDX timer thread and posts refreshState to the application thread, so the view
 * model's state changes only on the render thread.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

public class PeriodicTimerTask extends Timer.Task {

    public final LoadQueueViewModel owner;

    public PeriodicTimerTask(LoadQueueViewModel LoadQueueViewModel) {
        this.owner = LoadQueueViewModel;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(() -> owner.refreshState());
    }
}
