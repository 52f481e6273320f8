/*
 * Runnable that reports error code 2 with a disconnect message to its owning connector.
 */
package mobi.briderix.racing.android;

public final class ServiceDisconnectHandler implements Runnable {
    public final ServiceConnector owner;

    public ServiceDisconnectHandler(ServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.reportError(2, "Service disconnected");
    }
}
