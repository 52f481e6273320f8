/*
 * Per-user store of long values keyed by ChampSeason, with an id of -1 until set; release and
 * register forward to the owner's dealer and daily rewards.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class TrackingStore {
    public final User owner;
    public long id = -1L;
    public Map<ChampSeason, Long> valuesByKey = new HashMap<>();

    public TrackingStore(User owner) {
        this.owner = owner;
    }

    public Long get(ChampSeason key) {
        return valuesByKey.get(key);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void put(ChampSeason key, long value) {
        valuesByKey.put(key, value);
    }

    public void reserve(int type) throws CarIdException {
    }

    /**
     * The dealer is told first; an exception from it skips the daily rewards call.
     */
    public void release(int type) throws CarIdException {
        owner.getDealer().onRelease(type);
        owner.getDailyRewards().onRelease(type);
    }

    public void register(TopListData data) {
        owner.getDealer().register(data);
    }
}
