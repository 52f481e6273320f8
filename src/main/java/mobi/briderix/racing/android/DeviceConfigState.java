/*
 * Holds an enabled flag and, when built with the two-argument constructor, a required Android
 * configuration; the one-argument form leaves config null.
 */
package mobi.briderix.racing.android;

import android.content.res.Configuration;

public final class DeviceConfigState {

    public final boolean enabled;

    public Configuration config;

    public DeviceConfigState(boolean enabled, Configuration newConfig) {
        this(enabled);
        Checks2.checkParameter(newConfig, "newConfig");
        this.config = newConfig;
    }

    public DeviceConfigState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
