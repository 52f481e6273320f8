/*
 * Loads news images through an asset cache, keeping one cached asset per raw image name, and
 * passes each texture as a drawable to a callback once it is loaded. Text lookups are forwarded to
 * the app's news strings. Disposing unloads every cached asset and empties the cache, so later
 * requests load the images again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Асинхронная загрузка изображений для веб-контента.
 */
public class NewsImageLoader extends DelegatingResources implements Disposable {

    public final AssetCache assetLoader;
    /**
     * Keyed by the raw name passed to loadNewsImage, not by the resolved path.
     */
    public final ObjectMap<String, AssetCache.CachedAsset<Texture>> textureCache =
        new ObjectMap<String, AssetCache.CachedAsset<Texture>>();

    public NewsImageLoader(final AssetCache assetLoader, final SkinAccess skin) {
        super(skin);
        this.assetLoader = assetLoader;
    }

    /**
     * Метод освобождает ресурсы для загрузки графики.
     */
    private void releaseTextures() {
        for (AssetCache.CachedAsset<Texture> item : textureCache.values()) {
            assetLoader.unload(item.fileName);
        }
        textureCache.clear();
    }

    /**
     * @see Disposable#dispose()
     */
    @Override
    public void dispose() {
        releaseTextures();
    }

    public String localize(final String key, final Object... arguments) {
        return GameApp.getInstance().getNewsText(key, arguments);
    }

    /**
     * Starts loading the news image (once per name) and passes it to the callback when ready.
     */
    public void loadNewsImage(final String rawUrl,
                              final int index,
                              final Callbacks.PairCallback<Integer, Drawable> callback) {
        AssetCache.CachedAsset<Texture> asset = textureCache.get(rawUrl);
        // The first request for a name resolves the path under images/news/ and registers the
        // asset; later requests reuse that asset even while it is still loading.
        if (asset == null) {
            String path = GameUtils.resolveImagePath("images/news/" + rawUrl);
            asset = assetLoader.get(path, Texture.class);
            textureCache.put(rawUrl, asset);
        }

        final AssetCache.CachedAsset<Texture> loadedAsset = asset;
        // The first step returns isLoaded(); the second wraps the texture in a drawable and hands
        // it to the callback along with the caller's index.
        new TaskSequence()
             .then(task -> loadedAsset.isLoaded())
             .then(task -> {
                 final Texture texture = loadedAsset.get();
                 callback.invoke(index, new TextureRegionDrawable(texture));
                 return true;
             })
             .start();
    }
}
