/*
 * Wraps a clan service with three process-wide expiring caches. When an entry is fresh the caller
 * is answered from cache; otherwise the request goes to the wrapped service and the reply is
 * stored before the callback runs. The caches are static, so every instance shares them. Statuses
 * are requested only for ids missing from the cache, and cached and fetched results are merged
 * into one map.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CachedDataService extends ForwardingWrapper {

    private final static long TWENTY_MINUTES = 1200000;
    private final static long TEN_MINUTES = 600000;
    private final static long FIVE_MINUTES = 300000;
    /**
     * Capacities scale with RemoteConfig.maxMembers, so cache sizes follow the configured team
     * size.
     */
    public final static int largeCacheSize = RemoteConfig.maxMembers * 4;
    public final static int smallCacheSize = RemoteConfig.maxMembers * 2;
    /**
     * Lifetimes are in milliseconds: twenty, ten and five minutes.
     */
    public final static ExpiringCache<TeamCarId, UserInfo> longLivedCache = new ExpiringCache<>(TWENTY_MINUTES, largeCacheSize);
    public final static ExpiringCache<TeamCarId, ScalableTarget> shortLivedCache = new ExpiringCache<>(TEN_MINUTES, smallCacheSize);
    /**
     * Capacity is 1 because rankings are stored under the single fixed key 1L.
     */
    public final static ExpiringCache<Long, List<TeamCompetitionTopItem>> listCache = new ExpiringCache<>(FIVE_MINUTES, 1);

    public CachedDataService(ClanService route) {
        super(route);
    }

    @Override
    public void sendRequest(TeamCarId tuid, long id, Callbacks.ValueCallback<ScalableTarget> calb) {
        // The cache is keyed by tuid alone; id is only passed on to the wrapped service.
        if (shortLivedCache.isFresh(tuid)) {
            calb.invoke(shortLivedCache.get(tuid));
        } else {
            super.sendRequest(tuid, id, t -> {
                putOrEvict(tuid, t, shortLivedCache);
                calb.invoke(t);
            });
        }
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void fetchStatuses(Collection<TeamCarId> IDs, Callbacks.ValueCallback<ObjectMap<TeamCarId, UserInfo>> onUserStatusReceived) {
        // An empty id collection throws a RuntimeException instead of calling back.
        if (IDs.isEmpty()) {
            throw new RuntimeException("Request can be empty!");
        }
        List<TeamCarId> outcoming = new ArrayList<>();
        ObjectMap<TeamCarId, UserInfo> response = new ObjectMap<>();
        for (TeamCarId iD : IDs) {
            if (longLivedCache.isFresh(iD)) {
                // Hits here use getAndTouch, unlike the plain get in sendRequest.
                UserInfo carInfo = longLivedCache.getAndTouch(iD);
                response.put(iD, carInfo);
            } else {
                outcoming.add(iD);
            }
        }
        if (!outcoming.isEmpty()) {
            super.fetchStatuses(outcoming, r -> {
                for (ObjectMap.Entry<TeamCarId, UserInfo> entry : r) {
                    putOrEvict(entry.key, entry.value, longLivedCache);
                }
                // The fetched entries are added on top of the cache hits, so the callback sees
                // both together in one map.
                response.putAll(r);
                onUserStatusReceived.invoke(response);
            });
        } else {
            onUserStatusReceived.invoke(response);
        }
    }

    /**
     * A null value removes the key, so an earlier entry is not served after the service returned
     * nothing.
     */
    public final <K, T> void putOrEvict(K key, T value, ExpiringCache<K, T> cache) {
        if (value != null) {
            cache.put(key, value);
        } else {
            cache.remove(key);
        }
    }

    @Override
    public void fetchRanking(Callbacks.ValueCallback<List<TeamCompetitionTopItem>> onRankingsFetched) {
        Long id = 1L;
        if (listCache.isFresh(id)) {
            onRankingsFetched.invoke(listCache.get(id));
        } else {
            super.fetchRanking(r -> {
                listCache.put(id, r);
                onRankingsFetched.invoke(r);
            });
        }
    }
}
