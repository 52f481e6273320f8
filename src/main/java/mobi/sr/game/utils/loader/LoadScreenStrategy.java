/*
 * Loads one IRequiredAssets set through the SRGame singleton's resource. prepare queues each
 * asset, update polls until all are loaded and sets progress, and cancel or failure unloads them.
 * Asset errors for assets in the set fail the step.
 */
package mobi.sr.game.utils.loader;

import com.badlogic.gdx.assets.AssetDescriptor;

import mobi.briderix.res.AssetException;
import mobi.briderix.res.IRequiredAssets;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRResource;

public class LoadScreenStrategy extends AbstractLoadingStrategy {

    private static final String OPERATION_LOAD_ASSETS = "OPERATION_LOAD_ASSETS";

    private IRequiredAssets assets;
    private boolean loaded;

    public LoadScreenStrategy(IRequiredAssets assets) {
        if (assets == null) {
            throw new IllegalArgumentException("screen cannot be null");
        }

        this.assets = assets;
    }

    @Override
    public void prepare() {
        super.prepare();
        SRGame game = SRGame.getInstance();
        SRResource resource = game.getResource();

        for (AssetDescriptor<?> desc : assets.getRequiredAssets()) {
            resource.load(desc);
        }
        notifyStartOperation(OPERATION_LOAD_ASSETS);
    }

    @Override
    public void update(float delta) {
        // isLoading turns false once loaded is set or the step ends, so polling stops; e.g. 2 of 5
        // loaded gives 0.4, and an empty set is loaded at once.
        if (!isLoading()) {
            return;
        }

        int count = 0;
        int full = assets.getRequiredAssets().size;

        if (full > 0) {
            SRGame game = SRGame.getInstance();
            SRResource resource = game.getResource();
            for (AssetDescriptor<?> desc : assets.getRequiredAssets()) {
                if (resource.isLoaded(desc.fileName)) {
                    ++count;
                }
            }

            setProgress((float)count / (float)full);
            if (count == full) {
                loaded = true;
            }
        } else {
            setProgress(1f);
            loaded = true;
        }

    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void cancel() {
        // Unloads every required asset, whether or not it finished loading.
        super.cancel();
        loaded = false;
        SRGame game = SRGame.getInstance();
        SRResource resource = game.getResource();
        for (AssetDescriptor<?> desc : assets.getRequiredAssets()) {
            resource.unload(desc.fileName);
        }
    }

    @Override
    protected void failed(Exception ex) {
        // Only assets reported loaded are unloaded here.
        super.failed(ex);
        loaded = false;
        SRGame game = SRGame.getInstance();
        SRResource resource = game.getResource();
        for (AssetDescriptor<?> desc : assets.getRequiredAssets()) {
            if (resource.isLoaded(desc.fileName)) {
                resource.unload(desc.fileName);
            }
        }
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> asset, AssetException exception) {
        boolean handled = false;

        // Returns true for every asset in the set, even when the step has already failed, so the
        // caller treats the error as handled.
        if (assets.containsAsset(asset.fileName)) {
            handled = true;
            if (!isFailed() && (isLoading() || isLoaded())) {
                failed(exception);
            }
        }

        return handled;
    }
}
