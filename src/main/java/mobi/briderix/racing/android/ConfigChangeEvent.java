/*
 * Carries an enabled flag and, when built with the two-argument constructor, a Configuration. The
 * one-argument constructor leaves newConfig null.
 */
package mobi.briderix.racing.android;

import android.content.res.Configuration;

public final class ConfigChangeEvent {
    public final boolean enabled;
    public Configuration newConfig;

    public ConfigChangeEvent(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ConfigChangeEvent(boolean enabled, Configuration newConfig) {
        this(enabled);
        // Checks2 rejects a null configuration before it is stored.
        Checks2.checkNotNull(newConfig, "newConfig");
        this.newConfig = newConfig;
    }

}
