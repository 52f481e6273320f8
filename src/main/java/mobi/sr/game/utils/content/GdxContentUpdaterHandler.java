/*
 * Wraps an IContentUpdaterHandler so each stage callback is posted to the libGDX application
 * thread with Gdx.app.postRunnable instead of running on the caller's thread. The same handler is
 * also passed to GdxActionResultHandler for the result callbacks.
 */
package mobi.sr.game.utils.content;

import com.badlogic.gdx.Gdx;

import mobi.sr.game.utils.GdxActionResultHandler;

public class GdxContentUpdaterHandler extends GdxActionResultHandler<Void, Exception> implements IContentUpdaterHandler {

    private final IContentUpdaterHandler handler;

    public GdxContentUpdaterHandler(IContentUpdaterHandler handler) {
        super(handler);
        this.handler = handler;
    }

    /**
     * Returns at once; the wrapped handler runs later on the application thread, queued behind
     * earlier posted callbacks.
     */
    @Override
    public final void onConnecting() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onConnecting();
            }
        });
    }

    @Override
    public final void onCheckFiles() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onCheckFiles();
            }
        });
    }

    @Override
    public final void onDownloadFiles() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onDownloadFiles();
            }
        });
    }

    @Override
    public void onUnpackFiles() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handler.onUnpackFiles();
            }
        });
    }
}
