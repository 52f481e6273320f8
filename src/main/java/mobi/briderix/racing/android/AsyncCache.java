package mobi.briderix.racing.android;

/**
 * An AsyncLoader that keeps what it loaded (TimedCache2).
 */
public interface AsyncCache<K, T> extends AsyncLoader<K, T> {
}
