/*
 * Extends the base Resource with loaders for the game's own asset types and refuses plain Sound
 * and Music on every load path it overrides, so audio has to be loaded as SRSound or SRMusic.
 */
package mobi.sr.game.res;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import mobi.briderix.res.IRequiredAssets;
import mobi.briderix.res.Resource;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.graphics.CarAtlas;
import mobi.sr.game.res.loaders.CarAtlasLoader;
import mobi.sr.game.res.loaders.SRMusicLoader;
import mobi.sr.game.res.loaders.SRSoundLoader;
import mobi.sr.game.res.loaders.TextLoader;

public class SRResource extends Resource {

    /**
     * Defaults to resolving paths against internal files.
     */
    public SRResource() {
        this(new InternalFileHandleResolver());
    }

    /**
     * Each custom loader gets the same file resolver as the base class, so all types resolve paths
     * the same way.
     */
    public SRResource(FileHandleResolver resolver) {
        super(resolver);
        setLoader(CarAtlas.class, new CarAtlasLoader(getFileHandleResolver()));
        setLoader(SRSound.class, new SRSoundLoader(getFileHandleResolver()));
        setLoader(SRMusic.class, new SRMusicLoader(getFileHandleResolver()));
        setLoader(Text.class, new TextLoader(getFileHandleResolver()));
    }

    /**
     * Compares classes by identity, so only exactly Sound or Music is refused, and the
     * IllegalArgumentException is raised before anything is queued.
     */
    private void checkType(Class<?> type) {
        if (type == Sound.class) {
            throw new IllegalArgumentException("type is Sound");
        } else if (type == Music.class) {
            throw new IllegalArgumentException("type is Music");
        }
    }

    @Override
    public void load(AssetDescriptor<?> desc) {
        checkType(desc.type);

        super.load(desc);
    }

    @Override
    public <T> void load(String fileName, Class<T> type) {
        checkType(type);

        super.load(fileName, type);
    }

    @Override
    public <T> void load(String fileName, Class<T> type, AssetLoaderParameters<T> parameter) {
        checkType(type);

        super.load(fileName, type, parameter);
    }
    
    @Override
    public void loadSync (IRequiredAssets requiredAssets) {
        // Every descriptor is checked before delegating, so one bad type stops the whole batch.
        for (AssetDescriptor<?> desc : requiredAssets.getRequiredAssets()) {
            checkType(desc.type);
        }

        super.loadSync(requiredAssets);
    }

    @Override
    public <T> T loadAndGet (String fileName, Class<T> type) {
        checkType(type);

        return super.loadAndGet(fileName, type);
    }
}
