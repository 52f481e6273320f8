package mobi.briderix.racing.android;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

/**
 * Game base: renders the current screen with the frame delta and lists the assets the game
 * needs before its first screen.
 */
public abstract class BaseGame extends Game implements AssetProvider {
    public final Array<AssetDescriptor<?>> assetDescriptors = new Array<AssetDescriptor<?>>();
    public final Array<Preparable> dependencies = new Array<Preparable>();

    @Override
    public void create() {
    }

    @Override
    public void render() {
        render(Gdx.graphics.getDeltaTime());
    }

    public void render(float delta) {
        if (screen != null) {
            screen.render(delta);
        }
    }

    @Override
    public void queueAsset(AssetDescriptor<?> asset) {
        assetDescriptors.add(asset);
    }

    /**
     * Matches on file name only; says nothing about the loading state.
     */
    @Override
    public boolean isLoaded(String fileName) {
        for (AssetDescriptor<?> descriptor : assetDescriptors) {
            if (descriptor.fileName.equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Array<AssetDescriptor<?>> getAssetDescriptors() {
        return assetDescriptors;
    }

    @Override
    public Array<Preparable> getDependencies() {
        return dependencies;
    }
}
