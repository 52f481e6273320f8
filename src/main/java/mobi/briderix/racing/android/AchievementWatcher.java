package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

/**
 * The game's watch on the active user's achievement store (GameApp's packetHandler): setWallet
 * gives it the store, and getAvatarAssets tells whether an achieved level still has its reward
 * points untaken (the profile button's attention mark).
 */
public class AchievementWatcher implements Disposable {

    public final EventBus networkPipe;
    public final EvalProvider catalog;
    public final PendingRewards pending = new PendingRewards();
    public ItemStore wallet;
    public Subscribable2.Listener2<DriverPair> subscription;

    public AchievementWatcher(EventBus networkPipe, EvalProvider catalog) {
        this.networkPipe = networkPipe;
        this.catalog = catalog;
    }

    /**
     * Moves the watch to the given store (null drops it) and re-reads the flag at once.
     */
    public void setWallet(ItemStore wallet) {
        unsubscribe();
        this.wallet = wallet;
        if (wallet != null) {
            subscription = wallet.getItemState().subscribe(event -> pending.refresh(this.wallet));
        }
        pending.refresh(wallet);
    }

    public Toggleable getAvatarAssets() {
        return pending;
    }

    private void unsubscribe() {
        if (wallet != null && subscription != null) {
            wallet.getItemState().unsubscribe(subscription);
        }
        subscription = null;
    }

    @Override
    public void dispose() {
        unsubscribe();
        wallet = null;
    }

    /**
     * Enabled while any stored achievement level is achieved with its points untaken.
     */
    public static class PendingRewards implements Toggleable {
        public final ObservableState<Boolean> enabled = new ObservableState<>(false);

        public void refresh(ItemStore store) {
            boolean value = store != null && ItemScanner.hasPendingResults(store);
            // Listeners hear only real changes.
            if (enabled.get() != value) {
                enabled.set(value);
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled.get();
        }

        @Override
        public StateHolder4<Boolean> observeEnabled() {
            return enabled;
        }
    }
}
