/*
 * Holds static type sets and a lazily filled cache of version maps. The version lookup is
 * synchronized because versionCache is a plain HashMap shared by all callers.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PlayCoreConfig {

    public static final Set<String> updateTypes = new HashSet<>(
        Arrays.asList("app_update", "review")
    );
    public static final Set<String> nativeTypes = new HashSet<>(Arrays.asList("native", "unity"));
    public static final Map<String, Map<String, Integer>> versionCache = new HashMap<>();
    public static final TagLogger versionLog = new TagLogger("PlayCoreVersion");

    /**
     * The first call stores a map holding {"java": 11004} under "app_update". Every call returns
     * that same map instance, so a change made by any caller is seen by all of them.
     */
    public static synchronized Map<String, Integer> getAppUpdateVersions(String buildNumber) {
        Map<String, Integer> versions;
        if (!versionCache.containsKey("app_update")) {
            versions = new HashMap<>();
            versions.put("java", 11004);
            versionCache.put("app_update", versions);
        }
        versions = versionCache.get("app_update");
        return versions;
    }

}
