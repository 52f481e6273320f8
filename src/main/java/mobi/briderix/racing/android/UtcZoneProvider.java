/*
 * A zone source that knows only UTC. keys reports that single id, and getSetting returns
 * DateTimeZone.UTC for "UTC" in any letter case and null for every other key, including null.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;
import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements SettingsSource {
    public static final Set<String> zoneIds = Collections.singleton("UTC");

    @Override
    public DateTimeZone getSetting(String key) {
        return "UTC".equalsIgnoreCase(key) ? DateTimeZone.UTC : null;
    }

    @Override
    public Set<String> keys() {
        return zoneIds;
    }
}
