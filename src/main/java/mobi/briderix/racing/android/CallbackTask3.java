/*
 * Runs the work in execute() through run(), which catches any Exception and hands it to the
 * optional TaskSource through trySetException. The failure then surfaces as that source's
 * exception instead of leaving the thread; with no source it is dropped.
 */
package mobi.briderix.racing.android;

public abstract class CallbackTask3 implements Runnable {
    public final TaskSource callback;

    public CallbackTask3() {
        this.callback = null;
    }

    public CallbackTask3(TaskSource callback2) {
        this.callback = callback2;
    }

    public final TaskSource getCallback() {
        return this.callback;
    }

    public abstract void execute();

    public final void reportError(Exception error) {
        TaskSource callback2 = this.callback;
        if (callback2 != null) {
            callback2.trySetException(error);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            reportError(e);
        }
    }
}
