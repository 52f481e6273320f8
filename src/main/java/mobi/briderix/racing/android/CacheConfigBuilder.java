/*
 * Holds the settings for a DataCache and builds it through DataCacheBuilder once they pass
 * validation. Fields start at a one-day ttl, TimeConst.MINUTE_MS for saveTime, a maximum size of
 * 100 and no error handler. The fluent setters overwrite them before build is called.
 */
package mobi.briderix.racing.android;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import mobi.sr.game.utils.cache.DataCache;
import mobi.sr.game.utils.cache.DataCacheBuilder;
import mobi.briderix.utils.TimeConst;

public class CacheConfigBuilder {

    public String name = "data_cache";

    /**
     * One day, which is 86,400,000 ms.
     */
    public long ttl = TimeUnit.DAYS.toMillis(1);

    public long saveTime = TimeConst.MINUTE_MS;

    public int maxSize = 100;

    public ErrorHandler listener = null;

    public static CacheConfigBuilder create() {
        return new CacheConfigBuilder();
    }

    /**
     * Validation runs before any builder is made: a null name throws NullPointerException, and an
     * empty name or a non-positive ttl, saveTime or maxSize throws IllegalArgumentException. The
     * setters store values unchecked, so bad values only surface here.
     */
    public DataCache build() {

        Preconditions.checkNotNull(name, "config.name cannot be null");
        Preconditions.checkArgument(!name.isEmpty(), "config.name cannot be empty");
        Preconditions.checkArgument(ttl > 0, "ttl must be > 0");
        Preconditions.checkArgument(saveTime > 0, "saveTime must be > 0");
        Preconditions.checkArgument(maxSize > 0, "maxSize must be > 0");

        return DataCacheBuilder.newBuilder().setName(name).setTtl(ttl).setSaveTime(saveTime).setMaxSize(maxSize)
                .setExceptionHandler(listener == null ? null : listener::onError).build();
    }

    public CacheConfigBuilder setListener(final ErrorHandler listener) {
        this.listener = listener;
        return this;
    }

    public CacheConfigBuilder setMaxSize(final int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public CacheConfigBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public CacheConfigBuilder setSaveTime(final long saveTime) {
        this.saveTime = saveTime;
        return this;
    }

    public CacheConfigBuilder setTtl(final long ttl) {
        this.ttl = ttl;
        return this;
    }
}
