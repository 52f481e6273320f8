/*
 * Provides a shared Completable instance whose subscription registers the listener with
 * ServiceMode.
 */
package mobi.briderix.racing.android;

public final class PacketDispatcher extends Completable {
    public static final Completable INSTANCE = new PacketDispatcher();

    @Override
    public void subscribeActual(ResponseListener listener) {
        ServiceMode.register(listener);
    }
}
