package mobi.briderix.racing.android;

public final class OwnerEventForwarder implements ResultListener5 {
    public final TransactionPanel owner;

    public OwnerEventForwarder(final TransactionPanel tradeDetailPanel) {
        this.owner = tradeDetailPanel;
    }

    /**
     * Forwards every result, null included, to TransactionPanel.onSubmit along with the stored
     * panel.
     */
    @Override
    public final void onResult(Object data) {
        TransactionPanel.onSubmit(owner, data);
    }
}
