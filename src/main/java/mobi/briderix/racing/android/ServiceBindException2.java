/*
 * Unchecked exception with one fixed message and no cause.
 */
package mobi.briderix.racing.android;

public final class ServiceBindException2 extends RuntimeException {

    public ServiceBindException2() {
        super("Failed to bind to the service.");
    }
}
