package mobi.briderix.racing.android;

/**
 * A registered transport destination. Before an event is stored for it, the backend may add its
 * own data to the event's settings.
 */
public interface TransportBackend {
    ClientSettings prepare(ClientSettings clientSettings);
}
