/*
 * Asset loader that pairs a Spine JSON file with an atlas, both under spine/. The name and alias
 * are taken from the asset file name through NameAlias. getDependencies registers the atlas (.pack
 * or else .atlas) as a TextureAtlas dependency, so it is loaded first. loadAsync then fetches it
 * from the manager and builds a CarAtlasHolder from it and the JSON. loadSync returns that holder
 * and clears the field.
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

public class SpineAtlasLoader extends AsynchronousAssetLoader<CarAtlasHolder, SpineAtlasLoader.SpineAtlasParameters> {

    /**
     * Carries the result from loadAsync to loadSync and is null between loads.
     */
    public CarAtlasHolder atlasData;
    /**
     * Searched in order, so a .pack file is preferred over a .atlas file with the same alias.
     */
    public final String[] suffixes = new String[] {
            ".pack",
            ".atlas"
    };

    public SpineAtlasLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    public final FileHandle resolveAtlasFile(String alias) {
        FileHandle atlasFile = null;
        boolean found = false;
        int index = 0;
        // Stops at the first suffix whose file exists.
        while (!found && index < suffixes.length) {
            atlasFile = resolve("spine/" + alias + suffixes[index++]);
            if (atlasFile.exists()) {
                found = true;
            }
        }
        if (!found) {
            // Thrown when no suffix matches, during both dependency collection and loadAsync.
            throw new RuntimeException("Atlas file not found! " + alias);
        }
        return atlasFile;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SpineAtlasParameters parameter) {
        Array<AssetDescriptor> dependencies = new Array<AssetDescriptor>(1);
        NameAlias nameAlias = new NameAlias(fileName);
        FileHandle atlasFile = resolveAtlasFile(nameAlias.alias);
        // Declaring the atlas as a TextureAtlas dependency makes the manager load it before
        // loadAsync, which relies on manager.get finding it.
        dependencies.add(new AssetDescriptor(atlasFile, TextureAtlas.class));
        return dependencies;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, SpineAtlasParameters parameter) {
        // Cleared first, so a failure below does not leave the holder from an earlier load in
        // place.
        atlasData = null;
        NameAlias nameAlias = new NameAlias(fileName);
        // The JSON file uses the name part, while the atlas uses the alias part.
        FileHandle dataFile = resolve("spine/" + nameAlias.name + ".json");
        FileHandle atlasFile = resolveAtlasFile(nameAlias.alias);
        // The atlas is looked up by the same resolved path that getDependencies registered.
        TextureAtlas atlas = manager.get(atlasFile.path());
        atlasData = new CarAtlasHolder(atlas, dataFile);
    }

    @Override
    public CarAtlasHolder loadSync(AssetManager manager, String fileName, FileHandle file, SpineAtlasParameters parameter) {
        CarAtlasHolder carAtlas = atlasData;
        // Cleared so the loader keeps no reference once the manager owns the holder.
        atlasData = null;
        return carAtlas;
    }

    static public class SpineAtlasParameters extends AssetLoaderParameters<CarAtlasHolder> {

    }
}
