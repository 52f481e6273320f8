/*
 * Passes every result it receives to RegionPanel.onInfoClick, together with the panel given at
 * construction.
 */
package mobi.briderix.racing.android;

/**
 * Listens and forwards events.
 */
public final class ForwardingListener41 implements ResultListener5 {

    public final RegionPanel owner;

    public ForwardingListener41(final RegionPanel owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void onResult(final Object result) {
        RegionPanel.onInfoClick(owner, result);
    }
}
