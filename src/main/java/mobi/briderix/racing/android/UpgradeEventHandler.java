/*
 * For results whose getParent() is UPGRADE or USER_LEVEL_CHANGE, calls releaseUnused on the
 * tracker and then on the list updater. Every other value is ignored.
 */
package mobi.briderix.racing.android;

public class UpgradeEventHandler implements ResultCallback11 {

    public final NoOpEntityReaper tracker;
    public final CacheService listUpdater;

    public UpgradeEventHandler(NoOpEntityReaper tracker, CacheService updater) {
        this.tracker = tracker;
        this.listUpdater = updater;
    }

    @Override
    public void onResult(ItemBuilder event) {
        switch (event.getParent()) {
            case UPGRADE:
            case USER_LEVEL_CHANGE:
                tracker.releaseUnused();
                listUpdater.releaseUnused();
                break;
        }
    }

}
