package mobi.briderix.racing.android;

/**
 * Unchecked exception that carries only a message.
 */
public class ClientException2 extends AppRuntimeException3 {

    /**
     * Creates a new ClientException2 instance.
     *
     * @param message of type String
     */
    public ClientException2(String message) {
        super(message);
    }
}
