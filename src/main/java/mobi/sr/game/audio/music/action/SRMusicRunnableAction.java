/*
 * Music action that calls a supplied Runnable when it runs, doing nothing while none is set.
 */
package mobi.sr.game.audio.music.action;

/**
 * Runs a Runnable once.
 */
public class SRMusicRunnableAction extends SRMusicRunAction {
    private Runnable runnable;

    public SRMusicRunnableAction() {
        super();
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing it means a reused action does not rerun the old callback.
        runnable = null;
    }

    public void setRunnable(final Runnable runnable) {
        this.runnable = runnable;
    }
}
