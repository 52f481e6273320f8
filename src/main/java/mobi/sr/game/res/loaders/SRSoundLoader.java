/*
 * AssetManager loader for SRSound in two steps. loadAsync creates the Sound off the render thread,
 * and loadSync wraps it on the render thread. The instance field holds the Sound between the two
 * calls, so each file's two steps must run together before the next file's.
 */
package mobi.sr.game.res.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.audio.sound.SRSound;

/**
 * Loads a sound file and wraps it in an SRSound named after the file.
 */
public class SRSoundLoader extends AsynchronousAssetLoader<SRSound, SRSoundLoader.SRSoundLoaderParams> {

    private Sound sound;

    public SRSoundLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, SRSoundLoaderParams parameter) {
        sound = Gdx.audio.newSound(file);
    }

    @Override
    public SRSound loadSync(AssetManager manager, String fileName, FileHandle file, SRSoundLoaderParams parameter) {
        SRSound result = new SRSound(sound, fileName);
        // Clears the field so the loader keeps no reference to a sound now owned by the SRSound.
        sound = null;
        return result;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SRSoundLoaderParams parameter) {
        // Null means the sound depends on no other asset that would have to be loaded first.
        return null;
    }

    /**
     * Has no options; it only fills the loader's generic parameter type.
     */
    public static class SRSoundLoaderParams extends AssetLoaderParameters<SRSound> {}

}
