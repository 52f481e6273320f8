/*
 * Loads a music file as a MusicWithEffects through libGDX's asynchronous asset pipeline. The
 * loadAsync phase creates the Music and wraps it with the file name, then parks the result in a
 * field. The loadSync phase hands that result back and clears the field, so the two calls must
 * come in that order for the same asset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class MusicAssetLoader extends AsynchronousAssetLoader<MusicWithEffects, MusicAssetLoader.MusicLoaderParameters> {

    public MusicWithEffects loadedMusic;

    public MusicAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                                                  MusicLoaderParameters parameter) {
        // Null means the asset has no dependencies to load first.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file,
                          MusicLoaderParameters parameter) {
        Music music = Gdx.audio.newMusic(file);
        // If newMusic returns null, the field becomes null and loadSync returns null.
        this.loadedMusic = (music != null ? new MusicWithEffects(music, fileName) : null);
    }

    @Override
    public MusicWithEffects loadSync(AssetManager manager, String fileName, FileHandle file,
                                     MusicLoaderParameters parameter) {
        MusicWithEffects music = this.loadedMusic;
        // Clearing the field means the loader keeps no reference after handing the music over.
        this.loadedMusic = null;
        return music;
    }

    static public class MusicLoaderParameters extends
            AssetLoaderParameters<MusicWithEffects> {
    }
}
