/*
 * Asset loader that reads a file into a TextValue during the asset manager's background step and
 * hands it over on the synchronous step, declaring no dependencies.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class DataAssetLoader extends AsynchronousAssetLoader<TextValue, DataAssetLoader.LoaderParameters> {

    /**
     * Carries the loaded value from loadAsync to loadSync, so one loader instance holds at most
     * one pending asset at a time.
     */
    public TextValue asset;

    public DataAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, DataAssetLoader.LoaderParameters parameter) {
        asset = null;
        asset = new TextValue(file);
    }

    @Override
    public TextValue loadSync(AssetManager manager, String fileName, FileHandle file, DataAssetLoader.LoaderParameters parameter) {
        TextValue localAsset = asset;
        // Cleared after handing over so the loader keeps no reference to a finished asset.
        asset = null;
        return localAsset;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, DataAssetLoader.LoaderParameters parameter) {
        return null;
    }

    static public class LoaderParameters extends AssetLoaderParameters<TextValue> {
    }
}
