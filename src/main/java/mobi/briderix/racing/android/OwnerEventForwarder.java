package mobi.briderix.racing.android;

public final class OwnerEventForwarder implements ResultListener5 {
    public final TransactionPanel owner;

    public OwnerEventForwarder(final TransactionPanel tradeDetailPanel) {
        this.owner = tradeDetailPanel;
    }

    /**
     * Every result, null included, submits the stored panel's user id (submitUserId, the same
     * action as its transactions button).
     */
    @Override
    public final void onResult(Object data) {
        owner.submitUserId();
    }
}
