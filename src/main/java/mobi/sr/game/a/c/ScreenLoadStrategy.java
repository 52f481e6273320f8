/*
 * On play, asks the game's resource manager to load every required asset. Each update then counts
 * how many are loaded, to set the progress or mark the step loaded. An asset error is claimed when
 * its file name is in the list, and it fails the step if the step is still loading.
 */
package mobi.sr.game.a.c;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.res.AssetException;
import mobi.briderix.res.IRequiredAssets;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRResource;

/**
 * Loads the assets a screen requires; the percent is the share of them already loaded.
 */
public class ScreenLoadStrategy extends BaseLoadingStrategy {

    private static final String OPERATION_LOAD_ASSETS = "OPERATION_LOAD_ASSETS";

    private final IRequiredAssets assets;

    public ScreenLoadStrategy(IRequiredAssets assets) {
        if (assets == null) {
            throw new IllegalArgumentException("screen cannot be null");
        }

        this.assets = assets;
    }

    /**
     * Read again on each call, so it reflects what the IRequiredAssets holds at that moment; a
     * subclass may override it.
     */
    protected Array<AssetDescriptor<?>> getAssets() {
        return assets.getRequiredAssets();
    }

    @Override
    protected void onPlay() {
        SRResource resource = SRGame.getInstance().getResource();
        for (AssetDescriptor<?> desc : getAssets()) {
            resource.load(desc);
        }
        startOperation(OPERATION_LOAD_ASSETS);
    }

    @Override
    public void update(float delta) {
        if (!isLoading()) {
            return;
        }

        Array<AssetDescriptor<?>> list = getAssets();
        int full = list.size;
        int count = 0;
        SRResource resource = SRGame.getInstance().getResource();
        for (AssetDescriptor<?> desc : list) {
            if (resource.isLoaded(desc.fileName)) {
                ++count;
            }
        }

        // An empty list gives full 0 and count 0, so it completes at once without a division. With
        // 3 of 4 loaded, the percent is 3/4 = 0.75.
        if (count == full) {
            loaded();
        } else {
            setPercent((float) count / (float) full);
        }
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> asset, AssetException exception) {
        for (AssetDescriptor<?> desc : getAssets()) {
            if (desc.fileName.equals(asset.fileName)) {
                if (isLoading()) {
                    failed(exception);
                }
                // Returns true for any matching asset, even when the step is no longer loading, so
                // the error counts as handled.
                return true;
            }
        }
        return false;
    }
}
