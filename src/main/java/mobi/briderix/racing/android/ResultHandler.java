package mobi.briderix.racing.android;

/**
 * Interface for a custom result handler.
 */
public interface ResultHandler {

    /**
     * Receives the transport, client settings and a callback for errors.
     */
    void handle(TransportContext transport, ClientSettings clientSettings, ErrorCallback errorCallback);

}
