/*
 * Decorates a result handler so each callback is queued with Gdx.app.postRunnable and runs later
 * on the libGDX application thread, not on the thread that reported it.
 */
package mobi.sr.game.utils;

import com.badlogic.gdx.Gdx;

public class GdxActionResultHandler<R, E> implements IActionResultHandler<R, E> {

    private final IActionResultHandler<R, E> handler;

    /**
     * Rejecting null here means the queued runnables never dereference a null handler.
     */
    public GdxActionResultHandler(IActionResultHandler<R, E> handler) {
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        this.handler = handler;
    }

    @Override
    public final void onSuccess(final R result) {
        // Returns at once; result is captured and delivered on a later frame.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onSuccess(result);
            }
        });
    }

    @Override
    public final void onFailure(final E error) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(error);
            }
        });
    }

    @Override
    public final void onCancel() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onCancel();
            }
        });
    }
}
