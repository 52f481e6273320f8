/*
 * An unchecked exception carrying a message and, through the second constructor, a cause.
 */
package mobi.briderix.racing.android;

public class SrException extends RuntimeException {

    public SrException(String msg) {
        super(msg);
    }

    public SrException(String msg, Throwable throwable) {
        super(msg, throwable);
    }

}
