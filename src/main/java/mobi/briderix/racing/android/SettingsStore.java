/*
 * Contract for text localization and normalization, name filtering, mute, enabled and online
 * flags, current name and reset.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface SettingsStore {
    String localize(String word);

    boolean isEnabled();

    List<String> filterNames(List<String> tokens);

    String getCurrentName();

    void setMuted(boolean muted);

    String normalize(String input);

    boolean isOnline();

    void reset();
}
