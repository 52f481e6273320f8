package mobi.briderix.racing.android;

/**
 * Resolves a transport id string to its TransportBackend.
 */
public interface ItemLookup {
    TransportBackend get(String transportId);

    /**
     * Values looked up by key; reload refills them from their source.
     */
    interface Index<K, V> {
        int size();

        void reload();

        V get(K key);
    }
}
