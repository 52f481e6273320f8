/*
 * Base state machine for a loading step. prepare starts a run, subclasses report their state
 * through isLoaded and setProgress, and at most one of finish, cancel or failed ends the run, each
 * firing the matching callback. Every transition checks the flags first and throws
 * IllegalStateException in the wrong state, e.g. finish before isLoaded is true, or cancel after a
 * failure. retry returns a failed strategy to the unprepared state and prepares it again.
 */
package mobi.sr.game.utils.loader;

import com.badlogic.gdx.assets.AssetDescriptor;

import mobi.briderix.res.AssetException;

public abstract class AbstractLoadingStrategy implements ILoadingStrategy {

    private boolean prepared = false;
    private boolean finished = false;
    private boolean cancelled = false;
    private boolean failed = false;
    private Exception exception;
    private float progress = 0f;
    private ILoadingStrategyCallback callback = null;

    protected AbstractLoadingStrategy() {
    }

    /**
     * Only a callback set beforehand receives onPrepared. Subclasses call super.prepare first, so
     * a second prepare throws before they start loading anything.
     */
    @Override
    public void prepare() {
        if (prepared) {
            throw new IllegalStateException("strategy already prepared");
        }

        prepared = true;
        if (callback != null) {
            callback.onPrepared();
        }
    }

    /**
     * Allowed only when isCanRetry is true and the run failed. The flags and progress are cleared
     * before prepare() so its prepared check passes, and prepare dispatches to the subclass
     * override, which starts loading again.
     */
    @Override
    public void retry() {
        if (!isCanRetry()) {
            throw new IllegalArgumentException("strategy don't support retry op");
        }

        if (!failed) {
            throw new IllegalArgumentException("strategy isn't failed");
        }

        prepared = false;
        finished = false;
        cancelled = false;
        failed = false;
        progress = 0f;

        prepare();
    }

    @Override
    public void cancel() {
        if (!prepared) {
            throw new IllegalStateException("strategy isn't prepared");
        }

        if (finished) {
            throw new IllegalStateException("strategy is finished");
        }

        if (cancelled) {
            throw new IllegalStateException("strategy already cancelled");
        }

        if (failed) {
            throw new IllegalStateException("strategy is failed");
        }

        cancelled = true;
        if (callback != null) {
            callback.onCancelled();
        }
    }

    /**
     * Needs a prepared run that has not ended and for which the subclass reports isLoaded.
     */
    @Override
    public void finish() {
        if (!prepared) {
            throw new IllegalStateException("strategy isn't prepared");
        }

        if (finished) {
            throw new IllegalStateException("strategy already finished");
        }

        if (cancelled) {
            throw new IllegalStateException("strategy is cancelled");
        }

        if (failed) {
            throw new IllegalStateException("strategy is failed");
        }

        if (!isLoaded()) {
            throw new IllegalStateException("strategy isn't loaded");
        }

        finished = true;
        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * Public entry to the protected failed for code outside the hierarchy; it dispatches to
     * subclass overrides, so their cleanup runs too.
     */
    public void _failed(Exception ex) {
        failed(ex);
    }

    /**
     * Records ex, which subclasses can read through getException, and then notifies onFailed.
     */
    protected void failed(Exception ex) {
        if (!prepared) {
            throw new IllegalStateException("strategy isn't prepared");
        }

        if (finished) {
            throw new IllegalStateException("strategy is finished");
        }

        if (cancelled) {
            throw new IllegalStateException("strategy is cancelled");
        }

        if (failed) {
            throw new IllegalStateException("strategy already failed");
        }

        failed = true;
        this.exception = ex;
        if (callback != null) {
            callback.onFailed(ex);
        }
    }

    /**
     * Forwards an operation name to the callback, if one is set.
     */
    public void notifyStartOperation(String opName) {
        if (callback != null) {
            callback.onStartOperation(opName);
        }
    }

    protected void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public float getProgress() {
        return progress;
    }

    @Override
    public String getProgressInfo() {
        // Rounds to a whole percent, e.g. 0.456 gives 46%.
        return String.format("%.0f%%", progress * 100);
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    @Override
    public boolean isCanRetry() {
        return false;
    }

    @Override
    public boolean isLoading() {
        // True from prepare until the subclass reports loaded or the run ends.
        return isPrepared() && !isLoaded() && !isFinished() && !isCancelled() && !isFailed();
    }

    @Override
    public boolean isCanCancel() {
        // Cancellable from prepare until any end state, even after loading completed.
        return isPrepared() && !isCancelled() && !isFinished() && !isFailed();
    }

    protected Exception getException() {
        return exception;
    }

    @Override
    public void setLoadingStrategyCallback(ILoadingStrategyCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> asset, AssetException exception) {
        return false;
    }

    @Override
    public String getName() {
        return "";
    }
}
