/*
 * Reference-counts assets loaded through a Resource and keeps recently released ones loaded for
 * reuse. Handles in use sit in a map with a count; when the count drops to zero, the handle moves
 * to the end of a release-ordered list, so the oldest released entry is at the front. A request
 * checks the in-use map, then the released list, and only then the Resource. A Timer task calls
 * flush every TIME_FLUSH seconds. Released entries are evicted from the front to keep in-use plus
 * released within maxAssetCached; in-use handles are never evicted, so the total can go over the
 * limit when nothing is left to evict.
 */
package mobi.sr.game.res;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;
import com.google.common.base.MoreObjects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.statistics.Statistics;

public class AssetCache implements Disposable {

    /**
     * Limit on in-use and released assets together.
     */
    public static final int MAX_ASSET_CACHED_DEFAULT = 3;
    public static final float TIME_LIFE_DEFAULT = 3 * 60; //секунд
    public static final float TIME_FLUSH = 10; //секунд

    private final Resource resource;
    private HashMap<String, Asset<?>> assets;
    private LinkedList<Asset<?>> cached;
    private float timeLife;
    private int maxAssetCached;

    /**
     * Scheduled by the constructor every TIME_FLUSH seconds and cancelled in dispose.
     */
    private Timer.Task taskFlush = new Timer.Task() {

        @Override
        public void run() {
            flush();
        }
    };

    public AssetCache(Resource resource) {
        if (resource == null) {
            throw new IllegalArgumentException("resource cannot be null");
        }

        this.resource = resource;
        this.assets = new HashMap<String, Asset<?>>();
        this.cached = new LinkedList<Asset<?>>();
        this.timeLife = TIME_LIFE_DEFAULT;
        this.maxAssetCached = MAX_ASSET_CACHED_DEFAULT;
        Timer.schedule(taskFlush, TIME_FLUSH, TIME_FLUSH);
    }

    /**
     * Searches from the most recently released end, then removes and returns the first match, or
     * returns null when none matches.
     */
    private Asset<?> pullCachedAsset(String fileName) {
        Iterator<Asset<?>> it = cached.descendingIterator();
        while (it.hasNext()) {
            Asset<?> next = it.next();
            if (next.fileName.equals(fileName)) {
                it.remove();
                return next;
            }
        }

        return null;
    }

    public <T> Asset<T> getAsync(String fileName, Class<T> type) {
        return get(fileName, type, false);
    }

    public <T> Asset<T> getSync(String fileName, Class<T> type) {
        return get(fileName, type, true);
    }

    /**
     * An in-use handle gains a reference; a released handle returns to use with count 1; otherwise
     * a new handle is made, holding the object at once when synch is true, or empty while the
     * Resource loads it in the background. With synch, an unfinished load of an existing handle is
     * completed first.
     */
    @SuppressWarnings("unchecked")
    private <T> Asset<T> get(String fileName, Class<T> type, boolean synch) {
        Asset<T> asset;
        if (assets.containsKey(fileName)) { //asset уже работает
            asset = (Asset<T>) assets.get(fileName);
            asset.refCount++;

            if (synch && !asset.isLoaded()) {
                resource.finishLoadingAsset(asset.fileName);
            }

            return asset;
        }

        asset = (Asset<T>) pullCachedAsset(fileName);
        if (asset != null) { //асет находится в кеше
            //переносим в рабочие, ставим счетчик на 1
            asset.refCount = 1;
            assets.put(fileName, asset);
            if (synch && !asset.isLoaded()) {
                resource.finishLoadingAsset(asset.fileName);
            }
            return asset;
        }

        if (synch) {
            T load = resource.loadAndGet(fileName, type);
            asset = new Asset<T>(fileName, load);
        } else {
            asset = new Asset<T>(fileName);
            resource.load(fileName, type);
        }
        assets.put(fileName, asset);
        // Evicts at most the single oldest released entry. Example: limit 3, two in use and one
        // released; a new load makes four, so the released one is unloaded and three remain.
        if ((assets.size() + cached.size()) > maxAssetCached && !cached.isEmpty()) {
            Asset<?> free = cached.removeFirst();
            free.disposed = true;
            resource.unload(free.fileName);
        }
        return asset;
    }

    public void free(Asset<?> asset) {
        // A pending request id is removed from the game controller's listeners before the
        // reference is dropped.
        if (asset.hasRequest()) {
            SRGame.getInstance().getController().removeListener(asset.getRequest());
            asset.removeRequest();
        }

        free(asset.fileName);
    }

    public void free(String fileName) {
        if (fileName == null) {
            throw new IllegalArgumentException("fileName cannot be null");
        }

        Asset<?> asset = assets.get(fileName);

        // An unknown name is reported to Statistics and ignored rather than thrown.
        if (asset == null) {
            Statistics.onError(new IllegalArgumentException(String.format("Asset %s not found!", fileName)));
            return;
        }

        asset.refCount--;

        if (asset.refCount != 0) { //ничего не делаем
            return;
        }

        // Release time that flush measures age from.
        asset.removeTime = System.currentTimeMillis();
        assets.remove(fileName); //переносим из рабочих
        // Counts are taken after removal from the in-use map. Example: limit 3, four in use and
        // none released; freeing one leaves 3 + 0, equal to the limit with an empty list, so it is
        // unloaded at once.
        if ((assets.size() + cached.size()) < maxAssetCached) {  //в кеше есть место
            cached.addLast(asset);
        } else if ((assets.size() + cached.size()) == maxAssetCached && !cached.isEmpty()) {  //в кеше нет места, удаляем старый
            Asset<?> free = cached.removeFirst();
            free.disposed = true;
            resource.unload(free.fileName);
            cached.addLast(asset);
        } else {
            asset.disposed = true;
            resource.unload(asset.fileName);
        }
    }

    /**
     * Unloads cached assets released at least timeLife seconds ago. The cache is in release
     * order, so the first younger entry ends the pass. Example: with 180 s, one released 190 s ago
     * is unloaded, one released 12 s ago stops it.
     */
    public void flush() {
        long curTime = System.currentTimeMillis();
        Iterator<Asset<?>> iterator = cached.iterator();
        while (iterator.hasNext()) {
            Asset<?> next = iterator.next();

            float time = (curTime - next.removeTime) / 1000f;
            if (time < timeLife) {
                return;
            }

            iterator.remove();

            // A disposed handle throws IllegalStateException from isLoaded and getAsset, so anyone
            // still holding it fails there.
            next.disposed = true;
            resource.unload(next.fileName);
        }
    }

    @Override
    public void dispose() {
        // Unloads every handle, including ones still referenced, then cancels the flush task.
        for (Asset<?> asset : assets.values()) {
            asset.disposed = true;
            resource.unload(asset.fileName);
        }
        this.assets.clear();

        for (Asset<?> asset : cached) {
            asset.disposed = true;
            resource.unload(asset.fileName);
        }
        this.cached.clear();
        this.taskFlush.cancel();
    }

    public float getTimeLife() {
        return timeLife;
    }

    public void setTimeLife(float timeLife) {
        this.timeLife = timeLife;
    }

    public int getMaxAssetCached() {
        return maxAssetCached;
    }

    public void setMaxAssetCached(int maxAssetCached) {
        if (maxAssetCached < 1) {
            throw new IllegalArgumentException("maxAssetCached must be >= 1");
        }

        this.maxAssetCached = maxAssetCached;

        // If the in-use handles alone reach the new limit, every released entry goes; otherwise
        // only the oldest surplus goes. Example: new limit 3, one in use, four released: freeCount
        // = 4 - (3 - 1) = 2, which leaves three.
        if ((assets.size() + cached.size()) > this.maxAssetCached) {
            if (assets.size() >= this.maxAssetCached) {
                for (Asset<?> asset : cached) {
                    asset.disposed = true;
                    resource.unload(asset.fileName);
                }

                cached.clear();
            } else {
                int freeCount = cached.size() - (this.maxAssetCached - assets.size());
                for (int i = 0; i < freeCount; i++) {
                    Asset<?> free = cached.removeFirst();
                    free.disposed = true;
                    resource.unload(free.fileName);
                }
            }
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("assets", assets.values())
                .add("cached", cached).toString();
    }

    //----------------------------------------------------------------------------------------
    public static <T> Asset<T> reloadSync(AssetCache cache, Asset<T> old, String newName, Class<T> type) {
        // The same name returns the old handle with its count unchanged; otherwise the old handle
        // is freed first, and a null newName only frees it and returns null.
        if (old != null) {
            if (old.fileName.equals(newName)) {
                return old;
            }

            cache.free(old);
        }

        if (newName != null) {
            return cache.getSync(newName, type);
        }

        return null;
    }

    public static <T> Asset<T> reloadAsync(AssetCache cache, Asset<T> old, String newName, Class<T> type) {
        // Same as reloadSync, but a new name loads in the background.
        if (old != null) {
            if (old.fileName.equals(newName)) {
                return old;
            }

            cache.free(old);
        }

        if (newName != null) {
            return cache.getAsync(newName, type);
        }

        return null;
    }

    /**
     * Accepts a possibly null handle and lets the caller choose the answer for that case.
     */
    public static boolean isLoaded(Asset<?> asset, boolean resultByNull) {
        if (asset == null) {
            return resultByNull;
        }

        return asset.isLoaded();
    }
    //----------------------------------------------------------------------------------------

    public class Asset<T> {

        /**
         * Id of a pending request tied to this handle; -1 means none, and free(Asset) clears it.
         */
        private int request = -1;

        public final String fileName;
        private T asset;
        /**
         * Number of holders; free moves the handle out of use when it reaches zero.
         */
        private int refCount;
        /**
         * Wall-clock milliseconds of the last release, read by flush.
         */
        private long removeTime;
        private boolean disposed;

        private Asset(String fileName, T asset) {
            this.fileName = fileName;
            this.asset = asset;
            this.refCount = 1;
            this.removeTime = 0;
            this.disposed = false;
        }

        private Asset(String fileName) {
            this(fileName, null);
        }

        public boolean hasRequest() {
            return getRequest() > -1;
        }

        public void removeRequest() {
            setRequest(-1);
        }

        public int getRequest() {
            return request;
        }

        public void setRequest(int request) {
            this.request = request;
        }

        public boolean isLoaded() {
            if (disposed) {
                throw new IllegalStateException("Asset was disposed!");
            }

            // A handle made by a synchronous load already holds its object; an asynchronous one
            // asks the Resource.
            return asset != null || resource.isLoaded(fileName);
        }

        public T getAsset() {
            if (disposed) {
                throw new IllegalStateException("Asset was disposed!");
            }

            // Taken from the Resource once its load is done and then kept; null is returned while
            // loading is still pending.
            if (asset == null && resource.isLoaded(fileName)) {
                asset = resource.get(fileName);
            }

            return asset;
        }

        public void free() {
            AssetCache.this.free(this);
        }

        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public String toString() {
            return String.format("%s (%d)", fileName, refCount);
        }
    }
}
