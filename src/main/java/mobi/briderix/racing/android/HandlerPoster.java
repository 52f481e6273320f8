/*
 * When the connection reports connected, posts a SignOutDisconnector wrapping this listener to the
 * handler taken from the owner's host.
 */
package mobi.briderix.racing.android;

public final class HandlerPoster implements Connection.Listener2 {
    public final ScreenHolder owner;

    public HandlerPoster(final ScreenHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected() {
        HandlerHost.getHandler(owner.host).post(new SignOutDisconnector(this));
    }
}
