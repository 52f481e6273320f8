/*
 * Binds a premium-convert button, a timestamp store and a sound button container to a result
 * callback. onResult forwards each result with all three to PremiumConvertButton.onConvertClicked.
 * dispatch hands this object, the status and the int to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CallbackBinding2 implements ResultListener5 {

    public final PremiumConvertCard.PremiumConvertButton button;

    public final TimestampStore timestampStore;

    public final SoundButtonContainer soundButtonContainer;

    public CallbackBinding2(PremiumConvertCard.PremiumConvertButton button, TimestampStore timestampStore, SoundButtonContainer soundButtonContainer) {
        this.button = button;
        this.timestampStore = timestampStore;
        this.soundButtonContainer = soundButtonContainer;
    }

    @Override
    public void dispatch(Object status, int i) {
        EventDispatch.dispatch(this, status, i);
    }

    @Override
    public final void onResult(Object obj) {
        PremiumConvertCard.PremiumConvertButton.onConvertClicked(this.button, this.timestampStore, this.soundButtonContainer, obj);
    }
}
