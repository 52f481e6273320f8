/*
 * Shares one static concurrent map from access token to JSON object across all callers. INSTANCE
 * holds no state of its own.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Caches JSON objects by access token.
 */
public final class TokenInfoCache {
    public static final TokenInfoCache INSTANCE = new TokenInfoCache();
    public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();

    public static final JSONObject getInformation(String accessToken) {
        // Returns null for a token with no cached entry; a null token throws, as ConcurrentHashMap
        // does.
        return cache.get(accessToken);
    }

    public static final void putInformation(String key, JSONObject value) {
        // Replaces any earlier entry under the same key; a null key or value throws.
        cache.put(key, value);
    }
}
