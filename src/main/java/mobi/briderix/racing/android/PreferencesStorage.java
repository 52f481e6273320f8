/*
 * String key-value store backed by Android SharedPreferences opened in private mode (0). Writes
 * and removals are applied asynchronously, and a missing key reads as null.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStorage implements PreferencesStore {
    public final SharedPreferences preferences;
    public static final Companion Companion = new Companion(null);

    public PreferencesStorage(Context context, String prefsName) {
        Checks2.checkParameter(context, "context");
        Checks2.checkParameter(prefsName, "prefsName");
        this.preferences = context.getSharedPreferences(prefsName, 0);
    }

    /**
     * When bit 2 of mask is set, the given name is replaced by a fixed default preferences name.
     * Otherwise the name passes through unchanged.
     */
    public PreferencesStorage(Context context, String prefsName, int mask, DefaultsMarker arguments) {
        this(context, (mask & 2) != 0 ? "com.vkontakte.android_pref_name" : prefsName);
    }

    @Override
    public void put(String key, String value) {
        Checks2.checkParameter(key, "key");
        Checks2.checkParameter(value, "value");
        // apply() queues the write without blocking, so a read on the same instance right
        // afterwards already sees the new value.
        this.preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putDefault(String key, String value) {
        Checks2.checkParameter(key, "key");
        // Only the key is checked here, and the stored value is left to the interface's default
        // implementation.
        PreferencesStore.DefaultImpls.putDefault(this, key, value);
    }

    @Override
    public String get(String key) {
        Checks2.checkParameter(key, "key");
        return this.preferences.getString(key, null);
    }

    @Override
    public void remove(String key) {
        Checks2.checkParameter(key, "key");
        this.preferences.edit().remove(key).apply();
    }

    /**
     * Empty holder whose one instance is the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultsMarker marker) {
            this();
        }
    }
}
