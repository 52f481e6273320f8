/*
 * Keeps a map from each decal image name to the texture requested for it from an AssetCache.
 * loadAllInternal first clears everything through unloadAll and then requests each distinct image
 * once. isLoaded reports whether everything is ready. unloadAll, which dispose also calls, cancels
 * pending load ids through the game session and evicts every cached texture.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Кэш текстур.
 */
public class TextureCache2 implements Disposable {

    /** Обработчик событий загрузки ресурса */
    public interface LoadCallback {
    }

    /** Менеджер загрузки ассетов. */
    public final AssetCache assetManager;

    /** Контейнер предзагруженных текстур. */
    public Map<String, AssetCache.CachedAsset<Texture>> loadedTextures;

    /** Список идентификаторов загрузки. */
    public IntArray pendingIds = new IntArray();

    /**
     * Создаёт кэш.
     *
     * @param cache менеджер загрузки ресурсов
     */
    public TextureCache2(AssetCache cache) {
        // Rejects null up front, since every later call goes through assetManager.
        if ( cache == null ) {
            throw new IllegalArgumentException("cache cannot be null");
        }

        this.assetManager = cache;
        this.loadedTextures = new HashMap<String, AssetCache.CachedAsset<Texture>>();
    }

    /**
     * Загружает текстуру декала из указанных настроек.
     *
     * @param decal     настройки декала
     */
    public final void loadTexture(DecalSettings decal, boolean fast) {
        // The map key is the raw image name, but the asset is requested by the path that
        // GameUtils.getImagePath derives from it. getTexture must therefore be called with the raw
        // name.
        String lastLoadedTexture = decal.getMaterial().getImage();
        String name = GameUtils.getImagePath(decal.getMaterial().getImage());

        AssetCache.CachedAsset<Texture> cached;
        // fast requests the asset with get, otherwise with loadAsync. Either result is stored, and
        // a repeated name replaces the earlier entry.
        if(fast) {
            cached = assetManager.get(name, Texture.class);
        } else {
            cached = assetManager.loadAsync(name, Texture.class);
        }
        loadedTextures.put(lastLoadedTexture, cached);
    }

    /** Освобождает все ранее загруженные ресурсы. */
    public void unloadAll() {
        for (int i = 0; i < pendingIds.size; ++i) {
            GameApp.getInstance().getGameSession().cancelLoad(pendingIds.get(i));
        }
        pendingIds.clear();

        for (AssetCache.CachedAsset<Texture> texture : loadedTextures.values()) {
            assetManager.evict(texture);
        }
        loadedTextures.clear();
    }

    /** Получает указанную текстуру. */
    public AssetCache.CachedAsset<Texture> getTexture(String name) {
        return loadedTextures.get(name);
    }

    @Override
    public void dispose() {
        unloadAll();
    }

    /** Проверяет факт загрузки ресурсов. */
    public boolean isLoaded() {
        // Any pending id means not ready. With nothing pending and an empty map, the result is
        // true.
        if ( pendingIds.size > 0 ) {
            return false;
        }

        for (AssetCache.CachedAsset<Texture> reference : loadedTextures.values()) {
            if (!reference.isLoaded()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Загружает все текстуры из указанных настроек.
     *
     * @param decals    настройки декалов
     */
    public final void loadAllInternal( List<DecalSettings> decals, boolean fast,
            long bundle, LoadCallback loadCallback ) {
        // Clears earlier textures first, so the map ends up holding only this list's images.
        unloadAll();

        for (DecalSettings decal : decals) {
            // Null decals and decals without a material are skipped, and a name already in the map
            // is not requested again.
            if ((decal != null) && (decal.getMaterial() != null)) {
                String lastLoadedTexture = decal.getMaterial().getImage();
                if (loadedTextures.containsKey(lastLoadedTexture)) {
                    continue;
                }

                loadTexture(decal, fast);
            }
        }
    }

    /**
     * Загрузка всех текстур из списка.
     * @param list список декалов
     */
    public void load( List<DecalSettings> list, long bundle,
            LoadCallback loadCallback ) {
        // Always uses the fast path.
        loadAllInternal(list, true, bundle, loadCallback);
    }
}
