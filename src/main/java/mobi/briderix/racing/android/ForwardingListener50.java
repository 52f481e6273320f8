/*
 * Passes every result this consumer receives, together with the stored target, to
 * VinylMarketFilter2.onVinylSelectionChanged.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener50 implements EventConsumer {
    public final VinylMarketFilter2 target;

    public ForwardingListener50(VinylMarketFilter2 target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        VinylMarketFilter2.onVinylSelectionChanged(target, value);
    }
}
