/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package mobi.briderix.racing.android;

public final class ProtocolException2 extends RuntimeException {
    public ProtocolException2(String str) {
        super(str);
    }

    public ProtocolException2(String str, Exception exc) {
        super(str, exc);
    }
}
