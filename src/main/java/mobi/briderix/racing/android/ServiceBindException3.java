/*
 * Unchecked exception carrying a fixed message about failing to bind to a service.
 */
package mobi.briderix.racing.android;

public final class ServiceBindException3 extends RuntimeException {
    public ServiceBindException3() {
        super("Failed to bind to the service.");
    }
}
