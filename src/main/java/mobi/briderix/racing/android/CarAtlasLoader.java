/*
 * Loads a car atlas asset in two phases through an asset manager. getDependencies parses the JSON
 * info file and queues the texture atlas it names. Once the manager has loaded that atlas,
 * loadSync wraps it with the same info into a CarAtlas. The parsed info is kept in a field between
 * the two calls, so one loader instance handles one file at a time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

import mobi.sr.game.graphics.CarAtlas;

public class CarAtlasLoader extends AsynchronousAssetLoader<CarAtlas, CarAtlasLoader.Parameters> {
    /**
     * Written by getDependencies and read by loadSync, so it holds the info of the most recently
     * parsed file.
     */
    public CarAtlas.CarAtlasInfo info;

    public static class Parameters extends AssetLoaderParameters<CarAtlas> {
    }

    public CarAtlasLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters params) {
        Array<AssetDescriptor> dependencies = new Array<>(1);
        this.info = new Json().fromJson(CarAtlas.CarAtlasInfo.class, file);
        // The atlas name in the info is resolved relative to the folder of the info file.
        FileHandle atlasFile = resolve(file.parent().child(this.info.getAtlas()).path());
        AssetDescriptor<TextureAtlas> atlas = new AssetDescriptor<>(atlasFile, TextureAtlas.class);
        dependencies.add(atlas);
        return dependencies;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
    }

    @Override
    public CarAtlas loadSync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        // This rebuilds the same path as getDependencies, so the manager lookup uses the key the
        // dependency was loaded under.
        FileHandle atlasFile = resolve(file.parent().child(this.info.getAtlas()).path());
        TextureAtlas atlas = (TextureAtlas) manager.get(atlasFile.path());
        return new CarAtlas(atlas, this.info);
    }
}
