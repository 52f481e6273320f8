/*
 * Adapts a result callback to ItemEvents.claimReward, forwarding each result together with the
 * presenter given at construction.
 */
package mobi.briderix.racing.android;

public final class PresenterBridge implements ResultListener5 {

    public final ItemEvents presenter;

    public PresenterBridge(ItemEvents presenter) {
        this.presenter = presenter;
    }

    @Override
    final public void onResult(Object result) {
        ItemEvents.claimReward(presenter, result);
    }

}
