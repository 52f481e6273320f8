/*
 * Runnable base whose run calls the subclass's execute and passes any thrown Exception to the
 * TaskSource given at construction through trySetException.
 */
package mobi.briderix.racing.android;

public abstract class CallbackTask2 implements Runnable {
    public final TaskSource callback;

    public CallbackTask2() {
        this.callback = null;
    }

    public CallbackTask2(TaskSource callback) {
        super();
        this.callback = callback;
    }

    public abstract void execute();

    public final TaskSource getCallback() {
        return this.callback;
    }

    /**
     * With no callback, as after the no-argument constructor, the exception is dropped and run
     * returns normally.
     */
    public final void reportError(Exception exception) {
        if(this.callback != null) {
            this.callback.trySetException(exception);
        }

    }

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception exception) {
            this.reportError(exception);
        }

    }
}
