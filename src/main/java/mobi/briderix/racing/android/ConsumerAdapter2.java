/*
 * Turns any result into a flag selection: onResult ignores the message and passes the flag type
 * fixed at construction to the listener, while dispatch hands this adapter to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter2 implements ResultListener5 {
    
    public final UpgradeCard.FlagListener descriptor;
    
    public final FlagType messageType;
    
    public ConsumerAdapter2(
            final UpgradeCard.FlagListener descriptor,
            final FlagType messageType) {
        this.descriptor = descriptor;
        this.messageType = messageType;
    }
    
    @Override
    public final void onResult(final Object message) {
        descriptor.onFlagSelected(messageType);
    }
    
    @Override
    public void dispatch(Object value, int extra) {
        EventDispatch.dispatch(this, value, extra);
    }
}
