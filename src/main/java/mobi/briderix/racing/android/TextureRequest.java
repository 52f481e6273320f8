package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

/**
 * A list of asset descriptors to load together; AssetService.loadAll queues them and release
 * unloads them.
 */
public class TextureRequest implements AssetProvider {
    public final Array<AssetDescriptor<?>> assets = new Array<AssetDescriptor<?>>();
    public final Array<Preparable> dependencies = new Array<Preparable>();

    @Override
    public void queueAsset(AssetDescriptor<?> asset) {
        assets.add(asset);
    }

    public void addAsset(AssetDescriptor<?> asset) {
        assets.add(asset);
    }

    public void addAll(Array<AssetDescriptor<?>> descriptors) {
        assets.addAll(descriptors);
    }

    /**
     * Matches on file name only; says nothing about the loading state.
     */
    @Override
    public boolean isLoaded(String fileName) {
        for (AssetDescriptor<?> descriptor : assets) {
            if (descriptor.fileName.equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Array<AssetDescriptor<?>> getAssetDescriptors() {
        return assets;
    }

    @Override
    public Array<Preparable> getDependencies() {
        return dependencies;
    }
}
