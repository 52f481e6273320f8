package mobi.sr.game.a.c;

import com.badlogic.gdx.assets.AssetDescriptor;

import mobi.briderix.res.AssetException;
import mobi.sr.game.utils.loader.ILoadingStrategyCallback;

/**
 * One step of a loading batch run by LoadingStage: prepare, then play (the load starts), then
 * update while loading; it is finished once its load is complete, and finish() closes it when the
 * whole batch is done. Events go to the loader set with setLoader.
 */
public interface LoadingStrategy {

    void setLoader(ILoadingStrategyCallback loader);

    void prepare();

    void play();

    void update(float delta);

    void retry();

    void cancel();

    void finish();

    boolean canRetry();

    boolean isCancellable();

    boolean isPrepared();

    boolean isPlaying();

    boolean isLoading();

    boolean isFinished();

    float getPercent();

    String getProgressInfo();

    boolean handleAssetError(AssetDescriptor<?> asset, AssetException exception);
}
