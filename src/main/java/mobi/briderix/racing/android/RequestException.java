package mobi.briderix.racing.android;

/**
 * A request whose answer could not be used: the server answered with an error code, or the
 * answer could not be read.
 */
public class RequestException extends Exception {
    /** The server's error code; 0 when the answer could not be read. */
    public final int errorCode;

    public RequestException(int errorCode) {
        super("REQUEST_FAILED " + errorCode);
        this.errorCode = errorCode;
    }

    public RequestException(Throwable cause) {
        super(cause);
        this.errorCode = 0;
    }
}
