/*
 * Keeps a disk-backed index of cache entries under the local directory data_cache_v2 plus key,
 * serialized with Kryo to map.kryobin. Each entry names a subdirectory and carries a timestamp.
 * ensureLoaded reads the index once. update then evicts the oldest entries beyond maxSize, drops
 * entries older than ttl milliseconds along with their subdirectories, and saves at most once per
 * saveInterval. dirty marks unsaved changes, and oldest caches the next entry to evict.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Iterator;
import mobi.briderix.utils.DataSizeConst;

public class MapDataCache implements Disposable {
    public String key;
    public long ttl;
    public long saveInterval;
    public int maxSize;
    public FileHandle file;
    public Kryo serializer;
    public boolean loaded;
    public KeyedEntryCache index;
    public CacheEntry oldest;
    public FileHandle dir;
    public long lastSaveTime;
    public boolean dirty;

    public MapDataCache(String key, long ttl, long saveInterval, int maxSize) {
        this.key = key;
        this.ttl = ttl;
        this.saveInterval = saveInterval;
        this.maxSize = maxSize;
        this.loaded = false;
        this.serializer = new Kryo();
        this.serializer.register(KeyedEntryCache.class, new ListSerializer());
        this.serializer.register(CacheEntry.class, new RecordSerializer());
        this.dir = Gdx.files.local("data_cache_v2").child(this.key);
        this.file = this.dir.child("map.kryobin");
        this.dirty = false;
        this.lastSaveTime = 0;
        this.oldest = null;
    }

    public final void prepare() {
    }

    public final void ensureLoaded() {
        if (!loaded) {
            // loaded is set before load and update run, so the ensureLoaded call inside update
            // returns at once instead of recursing, and a failed load is not tried again.
            loaded = true;
            load();
            update();
        }
    }

    public final void load() {
        if (file.exists()) {
            try (Input reader = new Input(file.read(16 * DataSizeConst.KB))) {
                index = serializer.readObject(reader, KeyedEntryCache.class);
                oldest = index.oldest();
                lastSaveTime = System.currentTimeMillis();
                dirty = false;
            } catch (Exception e) {
                // A read failure deletes the whole cache directory and rethrows; the finally block
                // still leaves an empty index in place.
                try {
                    dir.deleteDirectory();
                } catch (Exception ex) {
                    e.addSuppressed(ex);
                }
                throw e;
            } finally {
                // Fall back to an empty index if nothing could be read
                if (index == null) {
                    index = new KeyedEntryCache();
                    oldest = null;
                    lastSaveTime = System.currentTimeMillis();
                    dirty = false;
                }
            }
        } else {
            index = new KeyedEntryCache();
            oldest = null;
            lastSaveTime = System.currentTimeMillis();
            dirty = false;
        }
    }


    @Override
    public void dispose() {
        prepare();
        // Unlike update, this saves without waiting for saveInterval, but only when something has
        // changed since the last save.
        if (loaded && dirty) {
            save();
            dirty = false;
            lastSaveTime = System.currentTimeMillis();
        }
    }

    public final void save() {
        try {
            try (Output writer = new Output(file.write(false, 16 * DataSizeConst.KB))) {
                serializer.writeObject(writer, index);
            }
        } catch (Exception e) {
            // On a write failure both the in-memory index and the directory are cleared before
            // rethrowing, so memory and disk both end up empty.
            index.clear();
            try {
                dir.deleteDirectory();
            } catch (Exception ex) {
                e.addSuppressed(ex);
            }
            throw e;
        }
    }

    public void update() {
        prepare();
        ensureLoaded();
        long currentTime = System.currentTimeMillis();

        // Evict the oldest entries while the cache is over capacity
        if (index.size() > maxSize) {
            // Each pass removes the current oldest entry and deletes its subdirectory, e.g. with
            // maxSize 2 and four entries the two oldest go. The break ends the loop when no oldest
            // entry can be found.
            while (index.size() > maxSize) {
                if (oldest == null) {
                    oldest = index.oldest();
                }

                if (oldest == null) {
                    break;
                }

                String key = oldest.key;
                String path = oldest.value;
                index.remove(key);
                oldest = index.oldest();
                dirty = true;
                dir.child(path).deleteDirectory();
            }
        }

        // Drop expired entries and find the new oldest one
        if (oldest != null && (oldest.timestamp > currentTime || oldest.timestamp + ttl < currentTime)) {
            oldest = null;
            Iterator<CacheEntry> it = index.iterator2();
            while (it.hasNext()) {
                CacheEntry entry = it.next();
                // An expired entry is removed whether or not its subdirectory still exists.
                if (entry.timestamp + ttl < currentTime) {
                    FileHandle entryDir = dir.child(entry.value);
                    if (entryDir.exists()) {
                        entryDir.deleteDirectory();
                        it.remove();
                        dirty = true;
                    } else {
                        it.remove();
                        dirty = true;
                    }
                } else {
                    // A timestamp ahead of the clock is pulled back to now, so that entry expires
                    // ttl from now.
                    if (entry.timestamp > currentTime) {
                        entry.timestamp = currentTime;
                        dirty = true;
                    }
                    // The earliest entry that survives becomes the new oldest.
                    if (oldest == null) {
                        oldest = entry;
                    } else if (entry.timestamp < oldest.timestamp){
                        oldest = entry;
                    }
                }
            }
        }

        if (dirty) {
            // Saves are throttled. With saveInterval 5000 and the last save at 10000, a change at
            // 14000 stays dirty until an update after 15000.
            if (lastSaveTime + saveInterval < currentTime) {
                save();
                dirty = false;
                lastSaveTime = System.currentTimeMillis();
            }
        }
    }
}
