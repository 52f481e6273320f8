package mobi.briderix.racing.android;

/**
 * Resolves a transport id string to its TransportBackend.
 */
public interface ItemLookup {
    TransportBackend get(String transportId);
}
