/*
 * Loads a sound asset for libGDX's AssetManager in two steps: loadAsync creates the Sound and
 * parks its wrapper in loadedSound, then loadSync returns that wrapper and clears the field. The
 * field is shared by both calls, so a second loadAsync before the first loadSync would overwrite
 * the first wrapper.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a sound file and wraps it in VolumeSoundWrapper.
 */
public class VolumeSoundLoader extends AsynchronousAssetLoader<VolumeSoundWrapper, VolumeSoundLoader.SoundLoaderParameters> {

    /**
     * Holds the wrapper between loadAsync and loadSync; null before the first load and after each
     * loadSync.
     */
    public VolumeSoundWrapper loadedSound;

    public VolumeSoundLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                                                  SoundLoaderParameters parameter) {
        // A sound needs no other assets loaded first.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file,
                          SoundLoaderParameters parameter) {
        Sound sound = Gdx.audio.newSound(file);
        // A null sound leaves loadedSound null, so loadSync then returns null.
        this.loadedSound = (sound != null ? new VolumeSoundWrapper(sound, fileName) : null);
    }

    @Override
    public VolumeSoundWrapper loadSync(AssetManager manager, String fileName, FileHandle file,
                                       SoundLoaderParameters parameter) {
        VolumeSoundWrapper sound = this.loadedSound;
        // Cleared so a later load cannot return this wrapper again.
        this.loadedSound = null;
        return sound;
    }

    static public class SoundLoaderParameters extends
            AssetLoaderParameters<VolumeSoundWrapper> {
    }
}
