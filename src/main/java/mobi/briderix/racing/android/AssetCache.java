/*
 * Keeps reference-counted handles to files loaded through an AssetService, so repeated requests
 * share one load and recently released files stay loaded for quick reuse. Assets in use sit in
 * referredAssets keyed by file name. Assets whose count drops to zero move to the tail of
 * freeAssets, so its head is always the oldest release. Loading looks first in the in-use map,
 * then in the free list, and only then asks the manager, trimming the oldest free asset when the
 * total passes maxCached. A timer started in the constructor calls flush to unload idle free
 * assets, and dispose unloads everything and stops that timer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;
import com.google.common.base.MoreObjects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class AssetCache implements Disposable{
    /**
     * Performs every actual load and unload; the cache only tracks which file names it still
     * holds.
     */
    public final AssetService manager;
    /**
     * In-use assets, each with a count of at least one, keyed by file name so a second request for
     * the same file gets the same handle.
     */
    public HashMap<String,CachedAsset<?>> referredAssets;
    /**
     * Released assets with a count of zero, still loaded, ordered from the oldest release at the
     * head to the newest at the tail.
     */
    public LinkedList<CachedAsset<?>> freeAssets;
    /**
     * Seconds a free asset may stay unused before flush unloads it; 180 is three minutes.
     */
    public float idleTimeout;
    /**
     * Upper bound on in-use plus free assets; only free assets are ever trimmed to meet it, so
     * in-use assets alone may exceed it.
     */
    public int maxCached;
    public Timer.Task flushTask = new Timer.Task() {

        @Override
        public void run() {
            flush();
        }
    };
    public AssetCache(AssetService manager) {
        if (manager == null) {
            throw new IllegalArgumentException("resource cannot be null");
        }
        this.manager = manager;
        referredAssets = new HashMap<>();
        freeAssets = new LinkedList<>();
        idleTimeout = 180;
        maxCached = 3;
        // The first run comes after 10 seconds and then every 10 seconds, so an idle asset is
        // unloaded up to about 10 seconds after it passes idleTimeout.
        Timer.schedule(flushTask, 10f, 10f);
    }

    public void unload(String file) {
        release(file,System.currentTimeMillis());
    }

    /**
     * Each call undoes one load, get or loadAsync of the same name; the timestamp is in
     * milliseconds, as flush compares it with System.currentTimeMillis.
     */
    public void release(String file, long timestamp) {
        if (file == null) {
            throw new IllegalArgumentException("fileName cannot be null");
        }
        CachedAsset<?> asset = referredAssets.get(file);
        if (asset == null) {
            // An unknown name is reported and ignored rather than thrown, so releasing an asset
            // that already left the map does not stop the caller.
            ErrorReporter.report(new IllegalArgumentException(String.format("Asset %s not found!", file)));
            return;
        }
        CachedAsset.subRefCount(asset,1);
        // Only the last reference takes the asset out of the in-use map; a count still above zero
        // leaves it where it is.
        if (CachedAsset.getRefCount(asset) == 0) {
            CachedAsset.setLastUsed(asset,timestamp);
            referredAssets.remove(file);
            // Sizes are taken after the removal, so the released asset is in neither collection:
            // with maxCached 3, one in use and one free give 2, and it is kept.
            if (referredAssets.size() + freeAssets.size() < maxCached) {
                freeAssets.addLast(asset);
            } else if (referredAssets.size() + freeAssets.size() == maxCached
                    && !freeAssets.isEmpty()) {
                CachedAsset<?> freeAsset = freeAssets.removeFirst();
                CachedAsset.setDisposed(freeAsset,true);
                manager.unload(freeAsset.fileName);
                freeAssets.addLast(asset);
            } else {
                CachedAsset.setDisposed(asset,true);
                manager.unload(asset.fileName);
            }

        }
    }

    @Override
    public void dispose() {
        for (CachedAsset<?> a : referredAssets.values()) {
            CachedAsset.setDisposed(a,true);
            manager.unload(a.fileName);
        }
        referredAssets.clear();
        for (CachedAsset<?> a : freeAssets) {
            CachedAsset.setDisposed(a,true);
            manager.unload(a.fileName);
        }
        freeAssets.clear();
        flushTask.cancel();
    }

    // Unloads free assets that have been idle for at least idleTimeout seconds, oldest first.
    public void flush() {
        long now = System.currentTimeMillis();
        // addLast keeps the list ordered by release time, so the first asset too young to drop
        // ends the scan. Released 12,500 ms ago gives 12.5 s, which is compared with idleTimeout.
        Iterator<CachedAsset<?>> free = freeAssets.iterator();
        while (free.hasNext()) {
            CachedAsset<?> asset = free.next();
            float idleTime = (now - CachedAsset.getLastUsed(asset)) / 1000f;
            if (idleTime >= idleTimeout) {
                free.remove();
                CachedAsset.setDisposed(asset,true);
                manager.unload(asset.fileName);
            } else {
                break;
            }
        }
    }

    /**
     * Returns the game-session slot the handle holds, if it holds one, and then drops one
     * reference as unload does.
     */
    public void evict(CachedAsset<?> asset) {
        if (asset.isInFreeList()) {
            ServerApi session = GameApp.getInstance().getGameSession();
            session.releaseSlot(asset.getFreeIndex());
            asset.resetFreeIndex();
        }
        unload(asset.fileName);
    }

    public <T> CachedAsset<T> get(String fileName, Class<T> type) {
        return load(fileName, type, false);
    }

    /**
     * Each returned handle carries one new reference that the caller must later give back through
     * unload or release.
     */
    public final <T> CachedAsset<T> load(String fileName, Class<T> type, boolean async) {
        // In-use hit: the count goes up and no load starts.
        CachedAsset<T> asset = getReferred(fileName, async);
        if(asset != null) {
            return asset;
        }
        // Free-list hit: the asset is still loaded, so it is revived without asking the manager
        // again.
        asset = getFromFreeList(fileName);
        if(asset != null) {
            return asset;
        }

        asset = new CachedAsset<>(fileName);
        // A new handle starts with a count of one and is stored before the limit check, so the
        // total includes it.
        CachedAsset.loadInto(asset,type,async);
        referredAssets.put(fileName, asset);
        // At most one free asset is dropped per load; with nothing free, the cache stays above
        // maxCached.
        if(referredAssets.size() + freeAssets.size() > maxCached) {
            if(!freeAssets.isEmpty()) {
                CachedAsset<?> freeAsset = freeAssets.removeFirst();
                CachedAsset.setDisposed(freeAsset,true);
                manager.unload(freeAsset.fileName);
            }
        }
        return asset;
    }

    public final <T> CachedAsset<T> takeFreeAsset(String fileName) {
        // Scans from the tail, so the most recent release of a name is taken first; the match
        // leaves the free list, and null comes back when nothing matches.
        Iterator<CachedAsset<?>> iter = freeAssets.descendingIterator();
        while (iter.hasNext()) {
            CachedAsset<?> asset = iter.next();
            if (asset.fileName.equals(fileName)) {
                iter.remove();
                @SuppressWarnings("unchecked")
                CachedAsset<T> result = (CachedAsset<T>)asset;
                return result;
            }
        }
        return null;
    }


    public final <T> CachedAsset<T> getFromFreeList(String fileName) {
        CachedAsset<T> asset = takeFreeAsset(fileName);
        if(asset == null) {
            return null;
        }
        // Free assets have a count of zero, so it is set to one for the new caller; disposed is
        // still false, because assets are marked disposed only as they leave the free list.
        CachedAsset.setRefCount(asset,1);
        referredAssets.put(fileName, asset);
        return asset;
    }



    /**
     * Returns null when the name is not in use. Otherwise it adds one reference, and with async
     * true it asks the manager to finish loading if the handle is not loaded yet.
     */
    public final <T> CachedAsset<T> getReferred(String fileName, boolean async) {
        if(!referredAssets.containsKey(fileName)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        CachedAsset<T> asset = (CachedAsset<T>)referredAssets.get(fileName);
        CachedAsset.addRefCount(asset,1);
        if(async && !asset.isLoaded()) {
            manager.finishLoading(asset.fileName);
        }
        return asset;
    }


    public <T> CachedAsset<T> loadAsync(String fileName,Class<T>type) {
        return load(fileName, type, true);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("referredAssets", referredAssets.values())
                .add("freeAssets", freeAssets)
                .toString();
    }


    /**
     * Shrinking trims only free assets, oldest first; in-use assets are never unloaded here.
     */
    public void setMaxCached (int maxAssetCached) {
        if(maxAssetCached < 1) {
            throw new IllegalArgumentException("maxAssetCached must be >= 1");
        }
        maxCached = maxAssetCached;
        if(referredAssets.size() + freeAssets.size() > maxCached) {
            // When in-use assets alone fill or exceed the new limit, every free asset goes.
            if(referredAssets.size() >= maxCached) {
                for(CachedAsset<?> asset : freeAssets) {
                    CachedAsset.setDisposed(asset,true);
                    manager.unload(asset.fileName);
                }
                freeAssets.clear();
                return;
            }

            // Removes just enough to reach the limit: with maxCached 3, one in use and four free,
            // 4 - (3 - 1) = 2 are unloaded, leaving 1 + 2 = 3.
            int itemsToFree = freeAssets.size()
                    - (maxCached - referredAssets.size());
            for(int i = 0; i < itemsToFree; i++) {
                CachedAsset<?> asset = freeAssets.removeFirst();
                CachedAsset.setDisposed(asset,true);
                manager.unload(asset.fileName);
            }
        }
    }


    public static AssetService getManager(AssetCache assetCache) {
        return assetCache.manager;
    }


    /**
     * Swaps a held handle for one on newResource. A matching name returns the same handle with its
     * count unchanged; otherwise the old handle is evicted before the new load. A null newResource
     * evicts the old handle and returns null.
     */
    public static <T> CachedAsset<T> reuseOrLoadAsync(AssetCache assetCache, CachedAsset<T> asset, String newResource, Class<T> type) {
        if (asset != null) {
            if (asset.fileName.equals(newResource)) {
                return asset;
            } else {
                assetCache.evict(asset);
            }
        }
        CachedAsset<T> result = null;
        if (newResource != null) {
            result = assetCache.loadAsync(newResource, type);
        }
        return result;
    }

    /**
     * Same swap as reuseOrLoadAsync, except that the new handle comes from get.
     */
    public static <T> CachedAsset<T> reuseOrLoad(AssetCache assetCache, CachedAsset<T> asset, String newResource, Class<T> type) {
        if (asset != null) {
            if (asset.fileName.equals(newResource)) {
                return asset;
            } else {
                assetCache.evict(asset);
            }
        }
        CachedAsset<T> result = null;
        if (newResource != null) {
            result = assetCache.get(newResource, type);
        }
        return result;
    }

    /**
     * A null handle yields the given fallback instead of throwing; a disposed handle still throws
     * from isLoaded.
     */
    public static boolean isLoaded(CachedAsset<?> testExpression, boolean response) {
        return testExpression == null ? response : testExpression.isLoaded();
    }
    /**
     * Handle shared by every holder of one file name; as an inner class it reaches the owning
     * cache's manager to fetch or load its object.
     */
    public class CachedAsset<T> {
        public final String fileName;
        /**
         * Game-session slot index; -1 means no slot is held, and evict gives a held slot back
         * before releasing.
         */
        public int freeIndex = -1;
        public T asset;
        /**
         * Number of outstanding holders; it drops to zero once the last holder releases the
         * handle.
         */
        public int refCount;
        public long lastUsed;
        public boolean disposed;

        public CachedAsset(String fileName) {
            this(fileName,null);
        }
        public CachedAsset(String fileName, T asset) {
            this.fileName = fileName;
            this.asset = asset;
            refCount = 1;
            lastUsed = 0;
            disposed = false;
        }


        public int getFreeIndex() {
            return freeIndex;
        }

        /**
         * Returns null while the manager has not finished loading. Once it has, the object is kept
         * in this handle, so the manager is asked only once.
         */
        public T get() {
            if(disposed) {
                throw new IllegalStateException("Asset was disposed!");
            }
            if(asset == null) {
                if(getManager(AssetCache.this).isLoaded(fileName)) {
                    asset = getManager(AssetCache.this).get(fileName);
                }
            }
            return asset;
        }

        public void discard() {
            evict(this);
        }
        public static int setRefCount(CachedAsset<?> asset, int refCount) {
            asset.refCount = refCount;
            return refCount;
        }

        public static int getRefCount(CachedAsset<?> asset) {
            return asset.refCount;
        }

        public boolean isInFreeList() {
            return getFreeIndex() > -1;
        }

        public boolean isDisposed() {
            return disposed;
        }
        public static int addRefCount(CachedAsset<?> asset, int refCount) {
            return asset.refCount += refCount;
        }

        public static int subRefCount(CachedAsset<?> asset, int refCount) {
            return asset.refCount -= refCount;
        }

        /**
         * Counts as loaded when the object is already held or the manager reports the file loaded;
         * a disposed handle throws.
         */
        public boolean isLoaded() {
            if(disposed) {
                throw new IllegalStateException("Asset was disposed!");
            }
            if(asset == null) {
                if(getManager(AssetCache.this).isLoaded(fileName)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public void resetFreeIndex() {
            setFreeIndex(-1);
        }

        public void setFreeIndex(int freeIndex) {
            this.freeIndex = freeIndex;
        }

        @Override
        public String toString() {
            return String.format("%s (%d)", fileName, refCount);
        }
        public static void loadInto(CachedAsset<?> asset, Class type, boolean async) {
            asset.load(type,async);
        }

        /**
         * With async true, the result of the manager's acquire is stored at once; otherwise only
         * load is requested, and get fetches the object later.
         */
        public final void load(Class<T> type, boolean async) {
            if(async) {
                asset = getManager(AssetCache.this).acquire(fileName, type);
            } else {
                getManager(AssetCache.this).load(fileName, type);
            }
        }

        public static boolean setDisposed(CachedAsset<?> asset, boolean disposed) {
            asset.disposed = disposed;
            return disposed;
        }

        public static long setLastUsed(CachedAsset<?> asset, long lastUsed) {
            asset.lastUsed = lastUsed;
            return lastUsed;
        }

        public static long getLastUsed(CachedAsset<?> asset) {
            return asset.lastUsed;
        }
    }
}
