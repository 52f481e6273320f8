/*
 * Loads a CarAtlas asset through the libGDX AssetManager in two phases. getDependencies parses the
 * JSON descriptor into CarAtlasInfo, keeps it in the info field and asks for the TextureAtlas it
 * names, found next to the descriptor. loadSync later takes that loaded atlas from the manager and
 * pairs it with the stored info, so it relies on getDependencies having run first for the same
 * file. loadAsync does no work.
 */
package mobi.sr.game.res.loaders;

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

public class CarAtlasLoader extends AsynchronousAssetLoader<CarAtlas, CarAtlasLoader.CarArlasLoaderParams> {

    /**
     * Written by getDependencies and read by loadSync; holds the info of the descriptor parsed
     * most recently.
     */
    private CarAtlas.CarAtlasInfo info;

    public CarAtlasLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, CarArlasLoaderParams parameter) {}

    @Override
    public CarAtlas loadSync(AssetManager manager, String fileName, FileHandle file, CarArlasLoaderParams parameter) {
        // The path is built the same way as in getDependencies so the lookup matches the
        // dependency registered there, e.g. "cars/a.json" naming "a.atlas" gives "cars/a.atlas".
        TextureAtlas atlas = (TextureAtlas) manager.get(file.parent().child(info.getAtlas()).path());

        return new CarAtlas(atlas, info);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, CarArlasLoaderParams parameter) {
        Array<AssetDescriptor> array = new Array<AssetDescriptor>(1);

        Json json = new Json();
        info = json.fromJson(CarAtlas.CarAtlasInfo.class, file);

        // Declaring the atlas as a dependency makes the manager load it before loadSync is called.
        array.add(new AssetDescriptor<TextureAtlas>(file.parent().child(info.getAtlas()), TextureAtlas.class));

        return array;
    }

    public static class CarArlasLoaderParams extends AssetLoaderParameters<CarAtlas> {}

}
