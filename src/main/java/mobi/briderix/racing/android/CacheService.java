package mobi.briderix.racing.android;

/**
 * Fixes the type parameter to NullBytesSerializer, and all behaviour comes from EntityReaper (the
 * frame side of NoOpEntityReaper).
 */
public class CacheService extends EntityReaper<NullBytesSerializer> {
    public CacheService(ChronologyWrapper settings, ChainedTask rules, RequestHandler4 store) {
        super(settings, rules, store);
    }
}
