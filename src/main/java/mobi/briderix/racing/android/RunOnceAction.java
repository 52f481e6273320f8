/*
 * Scene2d action that runs its Task on the first act call and completes at once, because act
 * always returns true. The executed flag stops reruns until restart clears it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Pool;

public class RunOnceAction extends Action {

    public Task callback;
    public boolean executed;

    public void setCallback(Task callback) {
        this.callback = callback;
    }

    @Override
    public boolean act(float delta) {
        if (!executed) {
            executed = true;
            run();
        }

        return true;
    }

    @Override
    public void reset() {
        super.reset();
        this.callback = null;
    }

    @Override
    public void restart() {
        this.executed = false;
    }


    public void run() {
        Pool pool = getPool();
        // Detach from the pool so the action isn't freed while the callback runs.
        setPool(null);

        try {
            if (callback != null) {
                callback.run();
            }
        } finally {
            // Restored even if the callback throws, so pooling still works afterwards.
            setPool(pool);
        }

    }
}
