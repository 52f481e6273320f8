/*
 * Keeps decoded GL textures built from image bytes, with a persistent byte store behind them.
 * getTexture looks first in the in-use map and bumps the reference count. Failing that, it revives
 * a released texture from the reuse map, and as a last resort it decodes bytes held by the
 * DataCache. CachedTexture.free drops a reference, and at zero the texture moves to the reuse map,
 * which is bounded by maxTextures. update must be called regularly to flush the DataCache and to
 * dispose reused textures idle longer than timeCachedLife. The two maps are shared state and a key
 * lives in at most one of them.
 */
package mobi.sr.game.res;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.common.base.MoreObjects;

import mobi.briderix.utils.IFreeable;
import mobi.sr.game.SRConfig;
import mobi.sr.game.utils.cache.DataCache;
import mobi.sr.game.utils.cache.DataCacheBuilder;
import mobi.sr.game.utils.cache.IDataCacheExceptionHandler;
import mobi.sr.game.graphics.OnGLThread;

/**
 * Creating and disposing libGDX textures needs the GL context, so every method that touches
 * textures belongs on the rendering thread.
 */
@OnGLThread
public class TextureFileCache implements Disposable, IDataCacheExceptionHandler {

    private static final String TAG = "TextureFileCache";
    private static final String DATA_CACHE_NAME = "avatars";

    /**
     * Limit on the in-use and released textures together, checked only when a texture is released.
     */
    private int maxTextures;
    /**
     * How long, in milliseconds, a released texture may stay in the reuse map before update
     * disposes it.
     */
    private long timeCachedLife;
    /**
     * Persistent store of the raw image bytes, used to rebuild textures that were disposed.
     */
    private DataCache cache;
    /**
     * Textures with a reference count above zero, by key.
     */
    private ObjectMap<String, CachedTexture> avatars;
    /**
     * Released textures with a reference count of zero, kept for quick reuse and stamped with
     * their release time.
     */
    private ObjectMap<String, CachedTexture> cached;

    /**
     * Конструктор
     *
     * @param maxTextures
     * @param maxDatas
     */
    public TextureFileCache(int maxTextures, int maxDatas) {
        super();

        if (maxTextures < 1) {
            throw new IllegalArgumentException("maxTextures must be > 0");
        }

        if (maxDatas < 1) {
            throw new IllegalArgumentException("maxDatas must be > 0");
        }

        this.maxTextures = maxTextures;
        // TTL is 72 h = 259,200,000 ms and save time is 5 min = 300,000 ms, with at most maxDatas
        // entries; this object is the handler for the store's errors.
        this.cache = DataCacheBuilder.newBuilder()
                .setName("textures")
                .setTtl(72l * 60l * 60l * 1000l)
                .setSaveTime(5l * 60l * 1000l)
                .setMaxSize(maxDatas)
                .setExceptionHandler(this)
                .build();
        this.avatars = new ObjectMap<>();
        this.cached = new ObjectMap<>();
        // Default is 30 min = 1,800,000 ms, changeable through setTimeCachedLife.
        this.timeCachedLife = 30l * 60l * 1000l;
    }

    /**
     * Проверяет ключ.
     *
     * @param key
     * @exception IllegalArgumentException
     */
    private static void validateKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("key cannot be null");
        }
    }

    /**
     * Проверяет данные.
     *
     * @param data
     * @exception IllegalArgumentException
     */
    private static void validateData(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
    }

    /**
     * Обновление контейнера.
     */
    public void update() {
        // The byte store gets its own update first, then the reuse map is swept against a single
        // time stamp.
        cache.update();
        long time = System.currentTimeMillis();
        ObjectMap.Values<CachedTexture> values = cached.values();
        while (values.hasNext()) {
            CachedTexture texture = values.next();

            // удаляем залежавшиеся кешированные текстуры
            if (time > (texture.timeCached + timeCachedLife)) {
                // Removing through the iterator keeps the ongoing iteration over the map valid.
                values.remove();
                if (texture.texture != null) {
                    texture.texture.dispose();
                    texture.texture = null;
                } else {
                    Gdx.app.error(TAG, "update: texture.texture already disposed");
                }
            }
        }
    }

    /**
     * Поиск кандидата на удаление
     *
     * @return CachedTexture
     */
    private CachedTexture findRemoveCandidate() {
        CachedTexture candidate = null;
        for (CachedTexture texture : cached.values()) {
            // Picks the smallest timeCached, which is the texture released longest ago; it returns
            // null when the reuse map is empty.
            if (candidate == null || texture.timeCached < candidate.timeCached) {
                candidate = texture;
            }
        }

        return candidate;
    }

    /**
     * Освобождает текстуру.
     *
     * @param texture
     */
    private void free(CachedTexture texture) {
        // The count is clamped at zero, so an extra free cannot leave it negative.
        texture.refCount--;
        if (texture.refCount <= 0) {
            texture.refCount = 0;
            avatars.remove(texture.getKey());

            // The sizes are taken after removal from the in-use map; with maxTextures 2, one other
            // in use and one released, 1+1 is not below 2, so the oldest released one is evicted.
            if (avatars.size + cached.size < maxTextures) {
                texture.timeCached = System.currentTimeMillis();
                cached.put(texture.getKey(), texture);
            } else {
                CachedTexture candidate = findRemoveCandidate();
                if (candidate != null) {
                    cached.remove(candidate.getKey());
                    if (candidate.texture != null) {
                        candidate.texture.dispose();
                        candidate.texture = null;
                    } else {
                        Gdx.app.error(TAG, "free: candidate.texture already disposed");
                    }

                    texture.timeCached = System.currentTimeMillis();
                    cached.put(texture.getKey(), texture);
                } else {
                    // The reuse map is empty, so nothing can make room and this texture is
                    // disposed at once.
                    if (texture.texture != null) {
                        texture.texture.dispose();
                        texture.texture = null;
                    } else {
                        Gdx.app.error(TAG, "free: texture.texture already disposed");
                    }
                }
            }
        }
    }

    /**
     * Возвращает текстуру.
     *
     * @param key
     * @return CachedTexture
     */
    public CachedTexture getTexture(String key) {
        if (key == null) {
            return null;
        }

        // In-use hit: share the same object and count one more holder.
        CachedTexture texture = avatars.get(key);
        if (texture != null) {
            texture.refCount++;
            return texture;
        } else {
            texture = cached.remove(key);
            if (texture != null) {
                // A released texture is revived with a fresh count of one and moved back to the
                // in-use map.
                texture.refCount = 1;
                avatars.put(key, texture);
                return texture;
            } else {
                byte[] data = cache.getData(key);
                if (data == null) {
                    return null;
                }

                try {
                    // The new wrapper starts with a count of one, so this caller holds the first
                    // reference.
                    texture = new CachedTexture(key, data);
                    avatars.put(key, texture);
                    return texture;
                } catch (Exception e) {
                    Gdx.app.error(TAG, "getTexture", e);
                    // Bytes that failed to decode are dropped, so later calls return null instead
                    // of retrying them.
                    cache.removeData(key);
                    return null;
                }
            }
        }
    }

    /**
     * Создает и возвращает текстуру.
     *
     * @param key
     * @param data
     * @return CachedTexture
     */
    public CachedTexture newTexture(String key, byte[] data) {
        CachedTexture texture;

        validateKey(key);
        validateData(data);

        // An in-use texture is returned with one more reference and keeps its old pixels; only the
        // byte store receives the new data.
        if (avatars.containsKey(key)) {
            texture = getTexture(key);
        } else {
            // A released texture for this key holds outdated pixels, so it is disposed before
            // rebuilding.
            texture = cached.remove(key);
            if (texture != null) {
                texture.refCount = 0;
                if (texture.texture != null) {
                    texture.texture.dispose();
                    texture.texture = null;
                } else {
                    Gdx.app.error(TAG, "newTexture: cached.texture already disposed");
                }
            }

            try {
                texture = new CachedTexture(key, data);
                avatars.put(key, texture);
            } catch (Exception e) {
                Gdx.app.error(TAG, "newTexture", e);
                // Falls back to whatever the byte store still holds for this key, which may be
                // older data or null; the new bytes are not stored.
                return getTexture(key);
            }
        }

        try {
            // A failure to persist is only logged, and the caller still gets the texture.
            cache.putData(key, data);
        } catch (Exception e) {
            Gdx.app.error(TAG, "newTexture", e);
        }

        return texture;
    }

    /**
     * Сохраняет данные в кеш.
     *
     * @param key
     * @param data
     * @exception IllegalArgumentException
     */
    public void putData(String key, byte[] data) {
        // Stores bytes without decoding them, so the texture is built lazily by a later
        // getTexture.
        validateKey(key);
        validateData(data);
        cache.putData(key, data);
    }

    /**
     * Устанавливает время жизни.
     *
     * @param timeCachedLife in millis
     * @exception IllegalArgumentException
     */
    public void setTimeCachedLife(long timeCachedLife) {
        if (timeCachedLife <= 0) {
            throw new IllegalArgumentException("timeCachedLife must be > 0");
        }

        this.timeCachedLife = timeCachedLife;
    }

    /**
     * Возвращает время жизни.
     *
     * @return long timeCachedLife in millis
     */
    public long getTimeCachedLife() {
        return this.timeCachedLife;
    }

    /**
     * Освобождает исползованную память.
     */
    public void disposeAllTextures() {
        // Wrappers still held by callers survive with a null texture and report isDisposed as
        // true.
        for (CachedTexture texture : avatars.values()) {
            texture.refCount = 0;
            texture.texture.dispose();
            texture.texture = null;
        }

        for (CachedTexture texture : cached.values()) {
            texture.texture.dispose();
            texture.texture = null;
        }

        avatars.clear();
        cached.clear();
    }

    /**
     * Непосредственное освобождение используемых ресурсов
     *
     * @see com.badlogic.gdx.utils.Disposable#dispose()
     */
    @Override
    public void dispose() {
        // Textures go first, then the byte store is closed.
        disposeAllTextures();
        cache.dispose();
    }

    @Override
    public void handleDataCacheException(Throwable e) {
        // Receives the DataCache's errors because the constructor registered this object; they are
        // logged and not rethrown.
        Gdx.app.error(TAG, "DataCache exception", e);
    }

    /**
     * Обертка для текстуры.
     */
    public class CachedTexture implements IFreeable {

        /** Время кеширования */
        private long timeCached;

        /** Ключ */
        private String key;

        /** Текстура */
        private Texture texture;

        /** Счетчик ссылок */
        private int refCount;

        /**
         * Конструктор.
         *
         * @param key
         * @param data
         * @exception IllegalArgumentException
         */
        private CachedTexture(String key, byte[] data) {
            // Decoding errors are not caught here; getTexture and newTexture catch them and log
            // them.
            super();

            if (key == null) {
                throw new IllegalArgumentException("key cannot be null");
            }

            if (data == null) {
                throw new IllegalArgumentException("data cannot be null");
            }

            Pixmap px = null;
            try {
                this.key = key;

                // Decodes the encoded image bytes, from offset 0 over the whole array, into a
                // CPU-side pixmap.
                px = new Pixmap(data, 0, data.length);

                // iOS gets a texture without mipmaps; other platforms generate mipmaps.
                if (SRConfig.IOS) {
                    texture = new Texture(px);
                } else {
                    texture = new Texture(px, true);
                }
                // timeCached stays 0 until the first release stamps it.
                refCount = 1;
            } finally {
                // The pixels are uploaded by now, so the pixmap is freed in every case, even when
                // texture creation throws.
                if (px != null) {
                    px.dispose();
                }
            }
        }

        /**
         * Возвращает ключ.
         *
         * @return String
         */
        public String getKey() {
            return key;
        }

        /**
         * Возвращает текстуру.
         *
         * @return Texture
         */
        public Texture getTexture() {
            return texture;
        }

        /**
         * @see mobi.briderix.utils.IFreeable#free()
         */
        @Override
        public void free() {
            // Hands the release to the outer cache, which decides whether to keep or dispose the
            // texture.
            TextureFileCache.this.free(this);
        }

        /**
         * Возвращает признак, освобождена ли текстура.
         *
         * @return boolean
         */
        public boolean isDisposed() {
            // A null texture means the cache evicted or disposed it, so callers must fetch again
            // with getTexture.
            return texture == null;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("key", key)
                    .add("refCount", refCount)
                    .add("timeCached", timeCached)
                    .toString();
        }
    }
}
