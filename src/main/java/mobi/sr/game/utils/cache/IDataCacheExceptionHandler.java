/*
 * Callback that receives throwables raised by a data cache.
 */
package mobi.sr.game.utils.cache;

public interface IDataCacheExceptionHandler {

    public void handleDataCacheException(Throwable e);

}
