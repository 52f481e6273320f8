/*
 * Delivers font loading results to a callback through a given Executor. notifyResult chooses
 * success with the typeface or error with the result code, and each notify method posts one
 * Runnable, so the callback runs wherever the executor runs it rather than on the caller's stack.
 */
package mobi.briderix.racing.android;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

public class ResultCallbackDispatcher {
    public final FontCallbacks.Callback callback;
    public final Executor executor;

    public ResultCallbackDispatcher(FontCallbacks.Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void notifyError(final int error) {
        final FontCallbacks.Callback callback = this.callback;
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    public final void notifySuccess(final Typeface typeface) {
        final FontCallbacks.Callback callback = this.callback;
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(typeface);
            }
        });
    }

    /**
     * Anything with isSuccess false counts as failure, and its resultCode goes to onError.
     */
    public void notifyResult(FontLoader.FontResult self) {
        if (self.isSuccess()) {
            this.notifySuccess(self.typeface);
            return;
        }
        this.notifyError(self.resultCode);
    }
}
