/*
 * AssetManager loader for SRMusic in two steps. loadAsync creates the Music off the render thread,
 * and loadSync wraps it on the render thread. The instance field carries the Music from the first
 * step to the second, so each file's two calls must follow each other before the next file starts.
 */
package mobi.sr.game.res.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.audio.music.SRMusic;

/**
 * Loads a music file and wraps it in an SRMusic named after the file.
 */
public class SRMusicLoader extends AsynchronousAssetLoader<SRMusic, SRMusicLoader.SRMusicLoaderParams> {

    private Music music;

    public SRMusicLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, SRMusicLoaderParams parameter) {
        music = Gdx.audio.newMusic(file);
    }

    @Override
    public SRMusic loadSync(AssetManager manager, String fileName, FileHandle file, SRMusicLoaderParams parameter) {
        SRMusic result = new SRMusic(music, fileName);
        // Clears the field so the loader keeps no reference to music it has handed to the SRMusic.
        music = null;
        return result;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SRMusicLoaderParams parameter) {
        // Null tells the AssetManager that nothing needs to be loaded before this file.
        return null;
    }

    /**
     * Has no options of its own; it exists to fill the loader's parameter type.
     */
    public static class SRMusicLoaderParams extends AssetLoaderParameters<SRMusic> {}

}
