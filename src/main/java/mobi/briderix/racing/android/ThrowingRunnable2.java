/*
 * An action with no arguments that may throw CarIdException, which callers must catch or declare.
 */
package mobi.briderix.racing.android;

public interface ThrowingRunnable2 {
    void run() throws CarIdException;
}
