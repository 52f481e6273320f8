/*
 * Asset service that rejects the Sound and Music asset types and registers the game's own loaders.
 * Single loads by name or by descriptor, acquire and loadAll each run checkAssetType before
 * handing off to the base service. The constructors install loaders for the custom asset classes
 * and a KTX2 texture loader, all sharing one file resolver.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.crashinvaders.basisu.gdx.Ktx2TextureLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.Iterator;

import mobi.sr.game.graphics.CarAtlas;

public class RestrictedAssetManager extends AssetService {

    public RestrictedAssetManager() {
        // By default, file names resolve as internal files.
        this(new InternalFileHandleResolver());
    }

    @Override
    public void loadAll(AssetProvider holder) {
        // Every descriptor is checked before super.loadAll, so a single Sound or Music entry stops
        // the whole batch before any of it is handed on.
        final Iterator iterator = holder.getAssetDescriptors().iterator();
        while(iterator.hasNext()) {
            checkAssetType(((AssetDescriptor) iterator.next()).type);
        }
        super.loadAll(holder);
    }

    @Override
    public <T> T acquire(String fileName, Class<T> type) {
        checkAssetType(type);
        return super.acquire(fileName, type);
    }

    @Override
    public <T> void load(String fileName, Class<T> type) {
        checkAssetType(type);
        super.load(fileName, type);
    }

    @Override
    public void load(AssetDescriptor<?> assetDescriptor) {
        checkAssetType(assetDescriptor.type);
        super.load(assetDescriptor);
    }

    public final void checkAssetType(Class<?> type) {
        // Uses exact class comparison, so a subclass of Sound or Music passes this check.
        if(type == Sound.class) throw new IllegalArgumentException("type is Sound");
        if(type == Music.class) throw new IllegalArgumentException("type is Music");
    }

    /** Creates a new RestrictedAssetManager with the provided {@link FileHandleResolver}. */
    public RestrictedAssetManager (FileHandleResolver resolver) {
        super(resolver);
        // Each loader is built with this manager's resolver, so every asset kind resolves file
        // names the same way.
        setLoader(CarAtlas.class, new CarAtlasLoader(getFileHandleResolver()));
        setLoader(TextureAtlas.class, new TextureAtlasLoader(getFileHandleResolver()));
        setLoader(VolumeSoundWrapper.class, new VolumeSoundLoader(getFileHandleResolver()));
        setLoader(MusicWithEffects.class, new MusicAssetLoader(getFileHandleResolver()));
        setLoader(TextValue.class, new DataAssetLoader(getFileHandleResolver()));
        setLoader(LightEffectRegistry.class, new ButtonHintsLoader(getFileHandleResolver()));
        setLoader(CarAtlasHolder.class, new SpineAtlasLoader(getFileHandleResolver()));
        setLoader(PooledParticles.class, new EffectsLoader(getFileHandleResolver()));
        // Registered for the .ktx2 suffix only, so this registration routes just the Texture files
        // with that ending to the KTX2 loader.
        setLoaderForSuffix(Texture.class, ".ktx2", new Ktx2TextureLoader(getFileHandleResolver()));
    }

}
