package mobi.briderix.racing.android;

import java.util.Set;

/**
 * Looks up a TimeZoneInfo by string key and lists the keys.
 */
public interface SettingsSource {
    TimeZoneInfo getSetting(String key);

    Set<String> keys();
}
