/*
 * Holds textures in two maps, each entry carrying its key and the time it was cached. Entries in
 * the first map have a reference count, while the second map's textures are disposed once they are
 * older than cacheDurationMillis. A DataCache with a three-day lifetime sits beside the two maps.
 * update must be called repeatedly, because it advances the DataCache and expires timed textures.
 * clear disposes the textures in both maps, and dispose also releases the DataCache.
 */
package mobi.briderix.racing.android;

import com.google.common.base.MoreObjects;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import mobi.sr.game.graphics.OnGLThread;
import mobi.sr.game.utils.cache.DataCache;
import mobi.briderix.utils.TimeConst;

/**
 * Класс кеша текстур
 */
@OnGLThread
public class TextureCache implements Disposable, ErrorHandler {

    //Объект текстуры
    public class CachedTexture {

        // Сама текстура
        public Texture texture;

        // Количество ссылок
        public int refCount;

        // Время кеширования текстуры
        public long timeCached;

        // Ключ кеширования
        public String key;

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).add("key", key).add("refCount", refCount)
                    .add("timeCached", timeCached).toString();
        }
    }

    // Кеш текстур со счётчиком ссылок
    public ObjectMap<String, CachedTexture> entries;

    // Кеш текстур, удаляемых по истечении времени кеширования
    public ObjectMap<String, CachedTexture> timedEntries;

    // Кеш на 3 дня
    public DataCache cache;

    // Максимальное количество текстур
    public int maxTextures;

    // Время кеширования текстур в миллисекундах (30 минут)
    public long cacheDurationMillis;

    /**
     * Both limits must be at least 1, or an IllegalArgumentException is thrown before anything is
     * built. maxDatas caps the DataCache, which saves every five minutes and reports errors to
     * this object.
     */
    public TextureCache(int maxTextures, int maxDatas) {
        if(maxTextures < 1) {
            throw new IllegalArgumentException("maxTextures must be > 0");
        }
        if(maxDatas < 1) {
            throw new IllegalArgumentException("maxDatas must be > 0");
        }
        this.maxTextures = maxTextures;
        this.cache = CacheConfigBuilder.create().setName("textures").setTtl(3 * TimeConst.DAY_MS)
                .setSaveTime(5 * TimeConst.MINUTE_MS).setMaxSize(maxDatas).setListener(this).build();
        this.entries = new ObjectMap<String, CachedTexture>();
        this.timedEntries = new ObjectMap<String, CachedTexture>();
        this.cacheDurationMillis = TimeConst.HALF_HOUR_MS;
    }

    @Override
    public void onError(Throwable error) {}

    public void clear() {
        for(CachedTexture entry : entries.values()) {
            entry.refCount = 0;
            entry.texture.dispose();
            entry.texture = null;
        }

        for(CachedTexture entry : timedEntries.values()) {
            entry.texture.dispose();
            entry.texture = null;
        }

        // The maps are emptied only after each of their textures has been disposed and unlinked.
        entries.clear();
        timedEntries.clear();
    }

    @Override
    public void dispose() {
        clear();
        this.cache.dispose();
    }

    public void update() {
        cache.update();

        long now = System.currentTimeMillis();

        ObjectMap.Values<CachedTexture> iter = timedEntries.values();
        while(iter.hasNext()) {
            CachedTexture cachedTexture = iter.next();
            // An entry expires once more than cacheDurationMillis has passed since timeCached.
            // With 1800000 ms, an entry cached at 1000 is removed only when now exceeds 1801000.
            if(now > cachedTexture.timeCached + cacheDurationMillis) {
                // Removing through the values iterator drops the entry without breaking the
                // ongoing loop over the map.
                iter.remove();
                // The texture is disposed only when it is still set, and it is then nulled so the
                // entry no longer refers to it.
                if(cachedTexture.texture != null) {
                    cachedTexture.texture.dispose();
                    cachedTexture.texture = null;
                }
            }
        }

    }

}
