/*
 * Unchecked exception that carries only a message.
 */
package mobi.briderix.racing.android;

public class AppRuntimeException3 extends RuntimeException {
    public AppRuntimeException3(final String message) {
        super(message);
    }
}
