package mobi.briderix.racing.android;

/**
 * Passes each result to AccountLinkingItem.refreshItem, with the stored item as the first
 * argument.
 */
public final class AccountLinkingListener implements ResultListener5 {

    public final AccountLinkingItem target;

    public AccountLinkingListener(final AccountLinkingItem target) {
        this.target = target;
    }

    @Override
    public void dispatch(final Object event, final int size) {
        EventDispatch.dispatch(this, event, size);
    }

    @Override
    public final void onResult(final Object event) {
        AccountLinkingItem.refreshItem(this.target, event);
    }
}
