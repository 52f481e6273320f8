/*
 * Keeps byte arrays in local storage under a per-cache directory, one file per key, and tracks
 * them in an in-memory DataCacheMap of entries (key, file name, timestamp). Kryo persists that map
 * to a map file in the same directory. The map is read lazily on the first public call through
 * checkLoaded, and each mutating call only sets needsSave; update writes the map at most once per
 * saveTime millis, and dispose writes any pending change. Entries are dropped when older than ttl,
 * or, while the size exceeds maxSize, starting from the cached oldest entry. getData refreshes an
 * entry's timestamp, so age counts from the last read.
 */
package mobi.sr.game.utils.cache;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.google.common.base.Preconditions;

import java.util.Iterator;

import mobi.briderix.common.hash.FAQ6;

class DataCacheService implements IDataCache {

    private static final String TAG = DataCacheService.class.getSimpleName();

    private static final String ROOT_DIR = "data_cache_v2";
    private static final String MAP_FILE_NAME = "map.kryobin";
    private static final int BUFFER_SIZE = 1024 * 16;

    /**
     * Entry with the smallest timestamp as last computed, or null when unknown; it is recomputed
     * through findOldest when null or when the entry it points to is removed or touched.
     */
    private DataCacheMap map;
    private DataCacheEntry oldest;

    private Kryo kryo;
    private FileHandle fileHandleMap;
    private FileHandle fileHandleDir;
    private String name;
    private long ttl;
    private long saveTime;
    private boolean needsSave;
    private long lastSaveTime;
    private int maxSize;
    private boolean loaded;

    /**
     * Does no file I/O: the directory is data_cache_v2/<name> in local storage, and the map file
     * is read only on first use.
     */
    DataCacheService(String name, long ttl, long saveTime, int maxSize) {
        this.name = name;
        this.ttl = ttl;
        this.saveTime = saveTime;
        this.maxSize = maxSize;
        this.loaded = false;

        this.kryo = new Kryo();
        this.kryo.register(DataCacheMap.class, new DataCacheMapSerializer());
        this.kryo.register(DataCacheEntry.class, new DataCacheEntrySerializer());

        this.fileHandleDir = Gdx.files.local(ROOT_DIR).child(this.name);
        this.fileHandleMap = this.fileHandleDir.child(MAP_FILE_NAME);

        this.needsSave = false;
        this.lastSaveTime = 0;
        this.oldest = null;
    }

    /**
     * loaded is set before readMap, so if readMap throws, later calls do not retry the read and
     * use the empty map that readMap's finally block installs; the first access also runs update,
     * which evicts over-size and expired entries.
     */
    private void checkLoaded() {
        if (!loaded) {
            loaded = true;
            readMap();
            update();
        }
    }

    /**
     * If the map file fails to deserialize, the whole cache directory is deleted and the exception
     * is rethrown, with any deletion failure attached as suppressed; the finally block still
     * leaves an empty map. lastSaveTime starts at load time, so the first periodic save waits a
     * full saveTime.
     */
    private void readMap() {
        if (Gdx.app != null) {
            Gdx.app.debug(TAG, "readMap");
        }
        if (this.fileHandleMap.exists()) {
            try (Input input = new Input(
                    this.fileHandleMap.read(BUFFER_SIZE))) {
                this.map = this.kryo.readObject(input, DataCacheMap.class);
                this.oldest = this.map.findOldest();
                this.lastSaveTime = System.currentTimeMillis();
                this.needsSave = false;
            } catch (Exception ex) {
                try {
                    this.fileHandleDir.deleteDirectory();
                } catch (Exception e) {
                    ex.addSuppressed(e);
                }
                throw ex;
            } finally {
                if (this.map == null) {
                    this.map = new DataCacheMap();
                    this.oldest = null;
                    this.lastSaveTime = System.currentTimeMillis();
                    this.needsSave = false;
                }
            }
        } else {
            this.map = new DataCacheMap();
            this.oldest = null;
            this.lastSaveTime = System.currentTimeMillis();
            this.needsSave = false;
        }
    }

    /**
     * Overwrites the map file because append is false. On a write failure the in-memory map is
     * cleared and the directory deleted, so memory and disk both end empty, then the exception
     * reaches the caller of update or dispose.
     */
    private void saveMap() {
        if (Gdx.app != null) {
            Gdx.app.debug(TAG, "saveMap");
        }
        try (Output output = new Output(
                this.fileHandleMap.write(false, BUFFER_SIZE))) {
            this.kryo.writeObject(output, this.map);
        } catch (Exception ex) {
            this.map.clear();
            try {
                this.fileHandleDir.deleteDirectory();
            } catch (Exception e) {
                ex.addSuppressed(e);
            }
            throw ex;
        }
    }

    /**
     * Only a strictly smaller timestamp replaces the current oldest, so on a tie the current entry
     * stays.
     */
    private void checkOldest(DataCacheEntry entry) {
        if (this.oldest == null) {
            this.oldest = entry;
        } else if (entry.timestamp < this.oldest.timestamp) {
            this.oldest = entry;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTtl() {
        return this.ttl;
    }

    @Override
    public long getSaveTime() {
        return this.saveTime;
    }

    @Override
    public int getMaxSize() {
        return this.maxSize;
    }

    private void checkDisposed() {
    }

    @Override
    public void update() {
        checkDisposed();
        checkLoaded();

        long time = System.currentTimeMillis();

        // Evicts one entry per pass, removing both the map entry and its data file, until the size
        // is within maxSize; for example, maxSize 100 with 103 entries removes three.
        if (this.map.size() > this.maxSize) {
            while (this.map.size() > this.maxSize) {
                if (this.oldest == null) {
                    this.oldest = this.map.findOldest();
                }
                // Stops when the map yields no oldest entry, so the loop cannot spin forever.
                if (this.oldest == null) {
                    break;
                }
                String key = this.oldest.key;
                String name = this.oldest.name;
                this.map.remove(key);
                this.oldest = this.map.findOldest();
                this.needsSave = true;
                FileHandle handle = this.fileHandleDir.child(name);
                handle.deleteDirectory();
            }
        }

        // A full scan is needed only when the oldest entry is expired or stamped in the future,
        // because if the oldest is within ttl every newer entry is too. With ttl 500, an oldest
        // timestamp of 1000 and time 1600, 1500 < 1600, so the scan runs.
        if (this.oldest != null
                && (this.oldest.timestamp > time || this.oldest.timestamp
                        + this.ttl < time)) {
            this.oldest = null;
            Iterator<DataCacheEntry> iterator = this.map.iterator();
            while (iterator.hasNext()) {
                DataCacheEntry entry = iterator.next();
                // Expired entries leave the map whether or not their file still exists;
                // iterator.remove allows removal during the loop.
                if (entry.timestamp + this.ttl < time) {
                    FileHandle handle = this.fileHandleDir.child(entry.name);
                    if (handle.exists()) {
                        handle.deleteDirectory();
                        iterator.remove();
                        this.needsSave = true;
                    } else {
                        iterator.remove();
                        this.needsSave = true;
                    }
                } else {
                    // A timestamp ahead of the clock is pulled back to now, so such an entry
                    // expires ttl after now.
                    if (entry.timestamp > time) {
                        entry.timestamp = time;
                        this.needsSave = true;
                    }
                    if (this.oldest == null) {
                        this.oldest = entry;
                    } else if (entry.timestamp < this.oldest.timestamp) {
                        this.oldest = entry;
                    }
                }
            }
        }

        // Throttled save: with lastSaveTime 10000 and saveTime 5000, a pending change is written
        // only once time passes 15000. Until then needsSave stays set for a later update or for
        // dispose.
        if (this.needsSave && this.lastSaveTime + this.saveTime < time) {
            saveMap();
            this.needsSave = false;
            this.lastSaveTime = System.currentTimeMillis();
        }
    }

    @Override
    public void putData(String key, byte[] data) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(data);

        checkDisposed();
        checkLoaded();

        // Removing any existing entry first means that replacing a key does not count against
        // maxSize, and its old file is deleted before the new one is written.
        removeData(key);

        // At most one entry is evicted per put: with maxSize 3 and three entries, the oldest goes
        // and the new entry brings the size back to 3.
        if (this.map.size() >= this.maxSize) {
            if (this.oldest == null) {
                this.oldest = this.map.findOldest();
            }
            if (this.oldest != null) {
                String oldestKey = this.oldest.key;
                String oldestName = this.oldest.name;
                this.map.remove(oldestKey);
                this.oldest = this.map.findOldest();
                this.needsSave = true;
                FileHandle oldest = this.fileHandleDir.child(oldestName);
                oldest.deleteDirectory();
            }
        }

        DataCacheEntry entry = new DataCacheEntry();
        entry.key = key;
        // The data file is named by FAQ6.hashFAQ6String of the key, and it is written before the
        // entry enters the map.
        entry.name = FAQ6.hashFAQ6String(key);
        entry.timestamp = System.currentTimeMillis();
        this.fileHandleDir.child(entry.name).writeBytes(data, false);
        this.map.put(entry);
        checkOldest(entry);

        this.needsSave = true;
    }

    /**
     * Checks only the map, not expiry or file presence, so getData can still return null for a key
     * reported here.
     */
    @Override
    public boolean hasKey(String key) {
        if (key == null) {
            return false;
        }

        checkDisposed();
        checkLoaded();

        return this.map.containsKey(key);
    }

    /**
     * Returns null for a null or unknown key, a missing file, a path that is a directory, or an
     * expired entry; the last three cases also drop the entry. A hit stamps the entry with the
     * current time and marks the map dirty.
     */
    @Override
    public byte[] getData(String key) {
        if (key == null) {
            return null;
        }

        checkDisposed();
        checkLoaded();

        byte[] result = null;

        DataCacheEntry entry = this.map.get(key);
        if (entry != null) {
            FileHandle handle = this.fileHandleDir.child(entry.name);
            if (handle.exists()) {
                if (handle.isDirectory()) {
                    this.map.remove(key);
                    if (this.oldest == entry) {
                        this.oldest = this.map.findOldest();
                    }
                    this.needsSave = true;
                    handle.deleteDirectory();
                } else {
                    long time = System.currentTimeMillis();
                    if (entry.timestamp + this.ttl < time) {
                        this.map.remove(key);
                        if (this.oldest == entry) {
                            this.oldest = this.map.findOldest();
                        }
                        this.needsSave = true;
                        handle.deleteDirectory();
                    } else {
                        // The entry was just touched, so if it was the cached oldest, oldest is
                        // recomputed.
                        entry.timestamp = System.currentTimeMillis();
                        if (this.oldest == entry) {
                            this.oldest = this.map.findOldest();
                        }
                        this.needsSave = true;
                        result = handle.readBytes();
                    }
                }
            } else {
                this.map.remove(key);
                if (this.oldest == entry) {
                    this.oldest = this.map.findOldest();
                }
                this.needsSave = true;
            }
        }

        return result;
    }

    /**
     * Returns true only when the key was in the map; its data file is deleted with it.
     */
    @Override
    public boolean removeData(String key) {
        if (key == null) {
            return false;
        }

        checkDisposed();
        checkLoaded();

        DataCacheEntry entry = this.map.remove(key);
        if (entry != null) {
            if (this.oldest == entry) {
                this.oldest = this.map.findOldest();
            }
            this.needsSave = true;
            FileHandle handle = this.fileHandleDir.child(entry.name);
            handle.deleteDirectory();
            return true;
        }
        return false;
    }

    @Override
    public void clearCache() {
        checkDisposed();
        checkLoaded();

        // needsSave is set so that the now-empty map is written by a later update or dispose.
        this.map.clear();
        this.oldest = null;
        this.needsSave = true;
        this.fileHandleDir.deleteDirectory();
    }

    @Override
    public int getSize() {
        checkDisposed();
        checkLoaded();
        return this.map.size();
    }

    @Override
    public void dispose() {
        checkDisposed();
        // Writes nothing if the map was never loaded; otherwise pending changes are flushed
        // regardless of saveTime.
        if (this.loaded && this.needsSave) {
            saveMap();
            this.needsSave = false;
            this.lastSaveTime = System.currentTimeMillis();
        }
    }

}
