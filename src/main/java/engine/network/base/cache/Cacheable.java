package engine.network.base.cache;

/**
 * Значение ExpiringCache, которое узнаёт об удалении из кеша.
 */
public interface Cacheable {

    void removedFromCache();

}
