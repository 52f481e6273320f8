/*
 * Checked exception built from a message and a nested cause.
 */
package mobi.briderix.racing.android;

public final class ErrorCodeException2 extends Exception {
    public ErrorCodeException2(int i, String s, Throwable nestedException) {
        super(s, nestedException);
    }
}
