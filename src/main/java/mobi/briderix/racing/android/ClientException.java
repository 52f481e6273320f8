/*
 * Unchecked exception offering the four usual RuntimeException constructors, so callers need no
 * throws clause.
 */
package mobi.briderix.racing.android;

public final class ClientException extends RuntimeException {
    public ClientException() {
    }

    public ClientException(String str) {
        super(str);
    }

    public ClientException(String str, Throwable th) {
        super(str, th);
    }

    public ClientException(Throwable th) {
        super(th);
    }
}
