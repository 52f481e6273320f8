/*
 * Loads a PooledParticles asset through the libGDX AssetManager. The manager first asks
 * getDependencies for the texture atlas and any extra assets named in the parameters. It then
 * calls loadAsync, which builds the particles from the file under effects/ using the loaded atlas
 * and stores them in the effects field. Finally loadSync hands that stored object back. The
 * effects field is the only link between the two load steps, so loadSync depends on loadAsync
 * having run first.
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

public class EffectsLoader extends AsynchronousAssetLoader<PooledParticles, EffectsLoader.LoaderParams> {

    /**
     * Default parameters: the effects atlas plus one sound file, loaded as VolumeSoundWrapper.
     */
    public static LoaderParams defaultParams() {
        return params("atlas/Effects.pack", new Pair<String, Class<?>>("sounds/blow.mp3", VolumeSoundWrapper.class));
    }

    public static LoaderParams params(final String atlasPath,
                                      final Pair<String, Class<?>>... dependencies) {

        return new LoaderParams(atlasPath, dependencies);
    }

    public static class LoaderParams extends AssetLoaderParameters<PooledParticles> {

        public final String path;
        public final Array<Pair<String, Class<?>>> dependencies;

        public LoaderParams(final String path, final Pair<String, Class<?>>... dependencies) {
            this.path = path;
            // No extra dependencies are listed when this is called with no pairs.
            this.dependencies = new Array<Pair<String, Class<?>>>(dependencies);
        }

        public static Array getDependencies2(final LoaderParams params) {

            return params.dependencies;
        }

        public String getAtlasPath() {

            return path;
        }

    }

    public PooledParticles effects;

    public EffectsLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, LoaderParams params) {
        // The atlas always comes first, followed by each extra pair as an asset path and the class
        // to load it as.
        Array<AssetDescriptor> deps = new Array<AssetDescriptor>(1);
        deps.add(new AssetDescriptor(params.getAtlasPath(), TextureAtlas.class));
        for (final Object entry : LoaderParams.getDependencies2(params)) {
            final Pair pair = (Pair) entry;
            deps.add(new AssetDescriptor((String) pair.getFirst(), (Class) pair.getSecond()));
        }

        return deps;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, LoaderParams params) {
        final FileHandle defFile = resolve("effects/" + fileName);
        final TextureAtlas atlas = manager.get(params.getAtlasPath());
        this.effects = new PooledParticles(defFile, atlas);
    }

    @Override
    public PooledParticles loadSync(AssetManager manager, String fileName, FileHandle file, LoaderParams params) {
        // Thrown when loadSync runs without an earlier loadAsync that set effects.
        if (this.effects == null) {
            throw new NullPointerException("В начале нужно загрузить!");
        }

        return this.effects;
    }


}
