/*
 * Fluent builder for DataCache: each setter stores a value and returns this for chaining, and
 * build checks all values and then creates a new cache. The builder keeps no link to what it made,
 * so calling build again yields another cache with the same settings.
 */
package mobi.sr.game.utils.cache;

import com.google.common.base.Preconditions;

import mobi.sr.game.utils.IBuilder;

public class DataCacheBuilder implements IBuilder<DataCache> {

    /**
     * The defaults pass every check in build, so newBuilder().build() works unchanged.
     */
    private String name = "data_cache";
    private long ttl = 86400000;
    private long saveTime = 60000;
    private int maxSize = 100;
    /**
     * Null is allowed and makes the cache rethrow failures.
     */
    private IDataCacheExceptionHandler exceptionHandler = null;

    private DataCacheBuilder() {
    }

    public static DataCacheBuilder newBuilder() {
        return new DataCacheBuilder();
    }

    public String getName() {
        return name;
    }

    public DataCacheBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public long getTtl() {
        return ttl;
    }

    public DataCacheBuilder setTtl(long ttl) {
        this.ttl = ttl;
        return this;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public DataCacheBuilder setSaveTime(long saveTime) {
        this.saveTime = saveTime;
        return this;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public DataCacheBuilder setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public IDataCacheExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public DataCacheBuilder setExceptionHandler(IDataCacheExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        return this;
    }

    /**
     * Setters accept anything; only here does a null name throw NullPointerException, and an empty
     * name or a ttl, saveTime or maxSize of zero or less throw IllegalArgumentException.
     */
    @Override
    public DataCache build() {
        Preconditions.checkNotNull(this.name, "config.name cannot be null");
        Preconditions.checkArgument(!this.name.isEmpty(), "config.name cannot be empty");
        Preconditions.checkArgument(this.ttl > 0, "ttl must be > 0");
        Preconditions.checkArgument(this.saveTime > 0, "saveTime must be > 0");
        Preconditions.checkArgument(this.maxSize > 0, "maxSize must be > 0");

        return new DataCache(name, ttl, saveTime, maxSize, exceptionHandler);
    }
}
