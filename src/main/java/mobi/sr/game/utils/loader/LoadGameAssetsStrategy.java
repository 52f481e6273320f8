/*
 * Loads the game's required assets together with those of the first screen through the game's
 * SRResource. prepare queues every asset, and update polls how many have finished and turns that
 * into progress and the loaded state. Cancel or failure unloads what this step queued.
 * handleAssetError claims errors for its own assets and fails the step.
 */
package mobi.sr.game.utils.loader;

import com.badlogic.gdx.assets.AssetDescriptor;

import mobi.briderix.res.AssetException;
import mobi.briderix.res.RequiredAssets;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRResource;
import mobi.sr.game.screens.SRScreenBase;

public class LoadGameAssetsStrategy extends AbstractLoadingStrategy {

    private static final String OPERATION_LOAD_GAME = "OPERATION_LOAD_GAME";

    private SRGame game;
    private SRScreenBase firstScreen;

    private boolean assetsLoaded;
    /**
     * Set by prepare and cleared once all assets are in or the step is cancelled or failed; update
     * does nothing without it.
     */
    private boolean assetsLoading;
    private RequiredAssets requiredAssets;

    public LoadGameAssetsStrategy(SRGame game, SRScreenBase firstScreen) {
        if (game == null) {
            throw new IllegalArgumentException("game cannot be null");
        }

        this.game = game;
        this.firstScreen = firstScreen;
        this.assetsLoaded = false;
        this.assetsLoading = false;
    }

    @Override
    public void prepare() {
        super.prepare();
        SRResource resource = game.getResource();

        // Merges both asset lists into one set, so update, cancel and error handling all see the
        // same assets.
        requiredAssets = new RequiredAssets();
        requiredAssets.addRequiredAsset(game.getRequiredAssets());
        requiredAssets.addRequiredAsset(firstScreen.getRequiredAssets());
        for (AssetDescriptor<?> desc : requiredAssets.getRequiredAssets()) {
            resource.load(desc);
        }

        this.assetsLoading = true;

        notifyStartOperation(OPERATION_LOAD_GAME);
        setProgress(0f);
    }

    @Override
    public void update(float delta) {
        if (!isLoading() || !assetsLoading) {
            return;
        }

        // Counts assets reported loaded; e.g. 3 of 4 gives 0.75, and only 4 of 4 marks the step
        // loaded. An empty set is loaded at once with progress 1.
        int count = 0;
        int full = requiredAssets.getRequiredAssets().size;

        if (full > 0) {
            SRGame game = SRGame.getInstance();
            SRResource resource = game.getResource();

            for (AssetDescriptor<?> desc : requiredAssets.getRequiredAssets()) {
                if (resource.isLoaded(desc.fileName)) {
                    ++count;
                }
            }

            setProgress((float)count / (float)full);
            if (count == full) {
                assetsLoading = false;
                assetsLoaded = true;
            }

        } else {
            setProgress(1f);
            assetsLoading = false;
            assetsLoaded = true;
        }
    }

    @Override
    public boolean isLoaded() {
        return assetsLoaded;
    }

    @Override
    public void cancel() {
        // Base checks run first. If loading was still in progress, every asset is unloaded,
        // including ones still queued; otherwise only those reported loaded are unloaded.
        super.cancel();
        if (assetsLoaded || assetsLoading) {
            boolean wasLoading = assetsLoading;
            assetsLoading = false;
            assetsLoaded = false;
            SRResource resource = game.getResource();
            for (AssetDescriptor<?> desc : requiredAssets.getRequiredAssets()) {
                if (wasLoading || resource.isLoaded(desc.fileName)) {
                    resource.unload(desc.fileName);
                }
            }

        }
    }

    @Override
    protected void failed(Exception ex) {
        super.failed(ex);
        // Unlike cancel, this unloads only the assets reported loaded.
        if (assetsLoaded || assetsLoading) {
            assetsLoading = false;
            assetsLoaded = false;
            SRResource resource = game.getResource();
            for (AssetDescriptor<?> desc : requiredAssets.getRequiredAssets()) {
                if (resource.isLoaded(desc.fileName)) {
                    resource.unload(desc.fileName);
                }
            }
        }
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> asset, AssetException exception) {
        boolean handled = false;

        // Returns true for any asset in this step's set, even when it no longer fails the step, so
        // the error counts as handled. The step fails only once, and only while loading or loaded.
        if (requiredAssets.containsAsset(asset.fileName)) {
            handled = true;
            if (!isFailed() && (isLoading() || isLoaded())) {
                failed(exception);
            }
        }

        return handled;
    }
}
