/*
 * Looks up a DateTimeZone by string key and lists the available keys.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;
import java.util.Set;

public interface SettingsSource {
    DateTimeZone getSetting(String key);

    Set<String> keys();
}
