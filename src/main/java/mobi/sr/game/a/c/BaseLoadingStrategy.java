/*
 * Keeps the shared flags and progress of one load step and passes events to an optional loader
 * callback; each callback call is skipped when no loader is set. Subclasses start work in onPlay,
 * report progress through setPercent, and end with loaded() or failed(e). play() resets the
 * loaded, failed and percent state before onPlay, so a step can be played again.
 */
package mobi.sr.game.a.c;

import com.badlogic.gdx.assets.AssetDescriptor;

import mobi.briderix.res.AssetException;
import mobi.sr.game.utils.loader.ILoadingStrategyCallback;

/**
 * Common state of the loading strategies: prepared, playing, loaded, cancelled, failed and the
 * percent done.
 */
public abstract class BaseLoadingStrategy implements LoadingStrategy {

    /**
     * May stay null, in which case prepare, cancel, finish, failure and operation events go
     * nowhere.
     */
    private ILoadingStrategyCallback loader;
    private boolean prepared = false;
    private boolean playing = false;
    private boolean loaded = false;
    private boolean finished = false;
    private boolean cancelled = false;
    private boolean failed = false;
    private float percent = 0f;

    @Override
    public void setLoader(ILoadingStrategyCallback loader) {
        this.loader = loader;
    }

    @Override
    public void prepare() {
        prepared = true;
        if (loader != null) {
            loader.onPrepared();
        }
    }

    @Override
    public void play() {
        playing = true;
        loaded = false;
        failed = false;
        percent = 0f;
        // Runs after the resets, so a subclass that calls loaded() or failed() inside onPlay keeps
        // that result.
        onPlay();
    }

    /**
     * Starts the load.
     */
    protected abstract void onPlay();

    @Override
    public void update(float delta) {
    }

    @Override
    public void retry() {
        // Returns to not playing with progress cleared; the loaded and cancelled flags are left as
        // they are.
        playing = false;
        failed = false;
        percent = 0f;
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (loader != null) {
            loader.onCancelled();
        }
    }

    @Override
    public void finish() {
        if (loader != null) {
            loader.onFinished();
        }
    }

    @Override
    public boolean canRetry() {
        return false;
    }

    @Override
    public boolean isCancellable() {
        // Cancel is offered only after prepare, and only until the load completes or a cancel has
        // already happened.
        return prepared && !cancelled && !loaded;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isLoading() {
        // True only while played and none of loaded, failed or cancelled is set.
        return playing && !loaded && !failed && !cancelled;
    }

    @Override
    public boolean isFinished() {
        return loaded;
    }

    @Override
    public float getPercent() {
        return percent;
    }

    @Override
    public String getProgressInfo() {
        // Example: percent 0.42 becomes 42.0 and is printed as "42%".
        return String.format("%.0f%%", percent * 100);
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> asset, AssetException exception) {
        return false;
    }

    protected void setPercent(float percent) {
        this.percent = percent;
    }

    /**
     * Marks the load complete.
     */
    protected void loaded() {
        // Forces full progress even if the last setPercent was lower.
        percent = 1f;
        loaded = true;
    }

    /**
     * Marks the load failed and reports it to the loader.
     */
    protected void failed(Exception e) {
        failed = true;
        if (loader != null) {
            loader.onFailed(e);
        }
    }

    protected void startOperation(String operationName) {
        if (loader != null) {
            loader.onStartOperation(operationName);
        }
    }
}
