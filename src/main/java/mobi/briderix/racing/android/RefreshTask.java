/*
 * Timer task that, on each run, posts InviteController.triggerRefresh to the application thread
 * through Gdx.app.postRunnable instead of calling it on the timer thread.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

public class RefreshTask extends Timer.Task {

    public final InviteController controller;

    public RefreshTask(InviteController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                InviteController.triggerRefresh(controller);
            }
        });
    }
}
