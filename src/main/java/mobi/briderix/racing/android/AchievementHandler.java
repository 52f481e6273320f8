/*
 * Serves achievements as an ItemStore: the achievement records live in the profile (an
 * UpgradeContainer), and the base definitions, looked up by id, come from the catalog. Rewards are
 * claimed through removeItem, and items are gathered through subscribe, which uses the collector
 * set up in the constructor. Any change that is announced goes to the events registry as a
 * DriverPair that holds a copy taken before the change and the changed object.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import mobi.briderix.racing.android.Achievement.MutableAchievement;
import mobi.briderix.racing.android.ItemStore.ItemListener;
import org.joda.time.DateTimeUtils;

public class AchievementHandler implements ItemStore {

    public final ItemCollection catalog;

    public final UpgradeContainer profile;

    public final BaseCollector collector;

    public final ListenerRegistry2<BaseAchievement> baseAchievements = new ListenerRegistry2<>(1);

    public final ListenerRegistry2<DriverPair> events = new ListenerRegistry2<>(1);

    public AchievementHandler(final UpgradeContainer upgrades, final ItemCollection catalog) {
        this.catalog = catalog;
        this.profile = upgrades;
        // The collector resolves items through the same profile lookup that getItem uses, so
        // collected items and stored items come from one source.
        collector = new NodeCollector(catalog, upgrades::findSlotFor);
    }

    @Override
    public Achievement getItem(final AchievementId key) {
        return profile.findSlotFor(key);
    }

    @Override
    public void removeItem(final AchievementId key) {
        MutableAchievement dst = (MutableAchievement) getItem(key);

        // A missing record, one with no achievement time, or one whose points were already taken
        // is reported through ErrorReporter and does not throw, so the caller carries on and
        // nothing changes.
        if (dst == null || !dst.hasTimeOfAchievement() || dst.isUserTookPoints()) {
            ErrorReporter.report(new IllegalStateException("попытка получить очки достижений achievement: " + dst));
        } else {
            int rewardValue = getBase(key.getBaseId()).getRewardValue(dst.getLevel());

            // The copy is taken before takePoints so that the announced pair can show the state
            // from before the claim.
            Achievement src = dst.copy();

            profile.setCapacity(rewardValue);

            dst.takePoints();
            if (dst.isReady()) {
                events.notifyListeners(new DriverPair(src, dst));
            }
        }
    }

    @Override
    public void subscribe(AchievementId key, final ItemListener listener) {
        // getBase runs before collecting, so an unknown base id throws NullPointerException before
        // the listener is called for any item.
        BaseAchievement stats = getBase(key.getBaseId());
        Array target = new Array<>();
        collector.collect(key, target);

        for (int i = 0; i < target.size; i++) {
            MutableAchievement dst = (MutableAchievement) target.get(i);
            Achievement src = dst.copy();
            // The listener sees every collected item, including the ones that are then skipped
            // below.
            listener.onItemChanged(dst);
            // An invalid item is skipped; it is neither stored nor announced, and the loop moves on
            // to the next item.
            if (!dst.isReady()) {
                continue;
            }

            if (stats.matches(dst)) {
                // Only items that the base definition matches get the current wall-clock time in
                // milliseconds as their achievement time.
                dst.setTimeOfAchievement(DateTimeUtils.currentTimeMillis());
            }
            profile.addUpgrade(dst);
            events.notifyListeners(new DriverPair(src, dst));
            // Marked synced only after it is stored and announced.
            dst.markSynced();
        }
    }

    @Override
    public Iterable<? extends Achievement> getAllItems() {
        return profile.getUpgrades();
    }

    @Override
    public ListenerRegistry2<DriverPair> getItemState() {
        return events;
    }

    /**
     * Returns the catalog entry for id, or throws NullPointerException with a message when the
     * catalog has none, so callers never get null.
     */
    public final BaseAchievement getBase(int id) {
        BaseAchievement base = catalog.getItem(id);
        if (base == null) throw new NullPointerException("Base achievement is null!");
        return base;
    }

    @Override
    public int getCount() {
        return profile.getCount();
    }
}
