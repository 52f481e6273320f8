/*
 * Loads the assets needed by the game and by one screen as a cancellable task that reports
 * progress. prepare builds a combined list and queues every asset, and update is then called each
 * frame to drive the shared asset service and turn the loaded share into progress. The task counts
 * as started only once every listed asset is loaded, and fail and cancel unload what this task
 * brought in.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import mobi.briderix.res.AssetException;

public class GameLoadTask extends BaseCancellableTask {

    public GameApp game;
    public TextureRequest assetList;
    public BaseScreen config;
    public boolean loaded;
    public boolean loading;

    public GameLoadTask(GameApp game, BaseScreen config) {
        // game is checked because prepare and the unload paths read its asset manager. config is
        // not checked.
        if(game == null) {
            throw new IllegalArgumentException("game cannot be null");
        }

        this.game = game;
        this.config = config;
        this.loaded = false;
        this.loading = false;
    }

    @Override
    public boolean accept(AssetDescriptor<?> assetDescriptor, AssetException options) {
        // Errors for assets outside this task's list are not handled here and return false.
        if(!assetList.isLoaded(assetDescriptor.fileName)) {
            return false;
        }

        // A matching error fails the task only while it is unfinished and either running or
        // started, but true is returned either way.
        if(!isCompleted()) {
            if(isRunning() || isStarted()) {
                fail(options);
            }
        }

        return true;
    }

    @Override
    public void fail(Exception e) {
        super.fail(e);

        if(loaded || loading) {
            loaded = false;
            final AssetService am = game.getAssetManager();
            for(AssetDescriptor<?> descriptor : assetList.getAssetDescriptors()) {
                if(am.isLoaded(descriptor.fileName)) {
                    am.unload(descriptor.fileName);
                }
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();

        if(loaded || loading) {
            // If loading was still in progress, every listed asset is unloaded whether or not it
            // has finished. After a completed load, only assets that are loaded are unloaded.
            boolean wasLoading = loading;
            loaded = false;
            loading = false;

            final AssetService am = game.getAssetManager();

            for(AssetDescriptor<?> descriptor : assetList.getAssetDescriptors()) {
                if(wasLoading || am.isLoaded(descriptor.fileName)) {
                    am.unload(descriptor.fileName);
                }
            }
        }

    }

    @Override
    public boolean isStarted() {
        return loaded;
    }

    @Override
    public void prepare() {
        super.prepare();

        AssetService am = game.getAssetManager();

        assetList = new TextureRequest();
        assetList.addAll(game.getAssetDescriptors());
        assetList.addAll(config.getAssetDescriptors());

        for(AssetDescriptor<?> descriptor : assetList.getAssetDescriptors()) {
            am.load(descriptor);
        }

        // loading is set only after every request is queued, so update does nothing before
        // prepare.
        loading = true;

        reportMessage("OPERATION_LOAD_GAME");
        setProgress(0.0f);
    }

    @Override
    public void update(float delta) {
        if(!isRunning() || !loading) {
            return;
        }

        int size = assetList.getAssetDescriptors().size;
        // An empty list finishes at once with full progress and avoids dividing by zero below.
        if(size <= 0) {
            setProgress(1.0f);
            loading = false;
            loaded = true;
            return;
        }

        // Обновляем общий AssetManager
        final AssetService am = GameApp.getInstance().getAssetManager();
        am.updateTimed(13);

        int current = 0;

        // Считаем уже загруженные ресурсы
        for(AssetDescriptor<?> descriptor : assetList.getAssetDescriptors()) {
            if(am.isLoaded(descriptor.fileName)) {
                current++;
            }
        }

        // For example, 3 of 4 loaded gives 0.75. loaded turns true only when the count reaches the
        // list size.
        setProgress((float) current / (float) size);

        if(current == size) {
            loading = false;
            loaded = true;
        }
    }
}
