/*
 * Front for a DataCacheService that forwards each operation and routes failures to one policy:
 * wrap and rethrow as GdxRuntimeException when no handler is set, otherwise pass to the handler
 * and return a default. Instances come from DataCacheBuilder, which validates the settings before
 * this package-private constructor runs.
 */
package mobi.sr.game.utils.cache;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.common.base.Preconditions;

public class DataCache implements IDataCache {

    private DataCacheService service;
    private IDataCacheExceptionHandler exceptionHandler;

    /**
     * Package-private, so code outside the package builds through DataCacheBuilder;
     * exceptionHandler may be null.
     */
    DataCache(String name, long ttl, long saveTime, int maxSize,
                     IDataCacheExceptionHandler exceptionHandler) {
        this.service = new DataCacheService(name, ttl, saveTime, maxSize);
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * With a handler the exception is consumed and the calling method returns its default: false,
     * null or 0.
     */
    private void handleException(Exception ex) {
        if (exceptionHandler == null) {
            throw new GdxRuntimeException(ex);
        } else {
            exceptionHandler.handleDataCacheException(ex);
        }
    }

    /**
     * The four getters call the service without a try block, so their exceptions skip the handler.
     */
    @Override
    public String getName() {
        return this.service.getName();
    }

    @Override
    public long getTtl() {
        return this.service.getTtl();
    }

    @Override
    public long getSaveTime() {
        return this.service.getSaveTime();
    }

    @Override
    public int getMaxSize() {
        return this.service.getMaxSize();
    }

    @Override
    public void update() {
        try {
            this.service.update();
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @Override
    public void putData(String key, byte[] data) {
        // Null arguments fail here, before the try block, so their NullPointerException reaches
        // the caller and not the handler.
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(data);

        try {
            this.service.putData(key, data);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @Override
    public boolean hasKey(String key) {
        // hasKey, getData and removeData pass the key on unchecked.
        boolean hasKey = false;
        try {
            hasKey = this.service.hasKey(key);
        } catch (Exception ex) {
            handleException(ex);
        }
        return hasKey;
    }

    @Override
    public byte[] getData(String key) {
        byte[] data = null;
        try {
            data = this.service.getData(key);
        } catch (Exception ex) {
            handleException(ex);
        }
        return data;
    }

    @Override
    public boolean removeData(String key) {
        boolean removeData = false;
        try {
            removeData = this.service.removeData(key);
        } catch (Exception ex) {
            handleException(ex);
        }
        return removeData;
    }

    @Override
    public void clearCache() {
        try {
            this.service.clearCache();
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @Override
    public int getSize() {
        int size = 0;
        try {
            size = this.service.getSize();
        } catch (Exception ex) {
            handleException(ex);
        }
        return size;
    }

    @Override
    public void dispose() {
        try {
            this.service.dispose();
        } catch (Exception ex) {
            handleException(ex);
        }
    }

}
