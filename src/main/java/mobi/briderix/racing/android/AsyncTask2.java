/*
 * Runs a BackgroundWorker synchronously on the caller's thread. A CarIdException goes to the
 * Callback's onError, and the worker's result then goes to onComplete.
 */
package mobi.briderix.racing.android;

public class AsyncTask2 {
    public final Callback callback;
    public final BackgroundWorker worker;

    public AsyncTask2(Callback callback) {
        this.callback = callback;
        this.worker = new BackgroundWorker();
    }

    public void onResult() {
        notifyResult();
    }

    public final void notifyResult() {
        this.callback.onComplete(worker.getResult());
    }

    public void execute() {
        try {
            this.worker.run();
        } catch (final CarIdException e) {
            callback.onError(e);
        }
        // This runs even after onError, so a CarIdException gives onError and then onComplete. Any
        // other exception skips both callbacks.
        notifyResult();
    }

    public interface Callback {
        void onError(Exception error);

        void onComplete(boolean result);
    }
}
