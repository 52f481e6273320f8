/*
 * Result listener that passes each payload, with its owning TransmissionPanel, to
 * TransmissionPanel.handleDiscard.
 */
package mobi.briderix.racing.android;

public final class ProxyListener6 implements ResultListener5 {
    private final TransmissionPanel owner;

    public ProxyListener6(TransmissionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object payload) {
        TransmissionPanel.handleDiscard(owner, payload);
    }
}
