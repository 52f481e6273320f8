/*
 * Relays a boolean result from a StateNotifier callback to the owner's handler as message code 1,
 * carrying the boolean as its object.
 */
package mobi.briderix.racing.android;

public final class OwnerCallbackForwarder2 implements StateNotifier.Callback {
    public final HandlerHost owner;

    public OwnerCallbackForwarder2(HandlerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onValue(boolean success) {
        HandlerHost.handler(owner).sendMessage(HandlerHost.handler(owner).obtainMessage(
                1, success));
    }
}
