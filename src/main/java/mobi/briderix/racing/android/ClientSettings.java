package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class ClientSettings {

    /**
     * Starts with an empty mutable HashMap so the put methods work without calling setValues.
     */
    public static ClientSettingsBuilder builder() {
        return new AutoValue_ClientSettings.Builder()
                .setValues(new HashMap<String, String>());
    }

    public abstract String getName();

    public abstract Integer getPriority();

    public abstract SettingsTarget getTarget();

    public abstract long getTimestamp();

    public abstract long getExpiry();

    public abstract Map<String, String> getValues();

    /**
     * Gets a string.
     *
     * @param key key
     * @return value or empty string
     */
    public final String getString(String key) {
        String result = getValues().get(key);
        return result == null ? "" : result;
    }

    /**
     * Gets an int.
     *
     * @param key key
     * @return value or 0
     */
    public final int getInt(String key) {
        String def = getValues().get(key);
        // Integer.valueOf throws NumberFormatException on text that is not a number. "12" gives
        // 12.
        return def == null ? 0 : Integer.valueOf(def);
    }


    /**
     * Gets a long.
     *
     * @param key key
     * @return value or 0
     */
    public final long getLong(String key) {
        String def = getValues().get(key);
        // Long.valueOf throws NumberFormatException on text that is not a number.
        return def == null ? 0L : Long.valueOf(def);
    }

    /**
     * Returns all entries as a map.
     *
     * @return unmodifiable map
     */
    public final Map<String, String> getAll() {
        // Read-only view, but it still reflects the underlying map.
        return Collections.unmodifiableMap(getValues());
    }

    public ClientSettingsBuilder toBuilder() {
        // Values are copied into a new HashMap, so edits on the builder leave this instance
        // untouched.
        return new AutoValue_ClientSettings.Builder()
                .setName(getName())
                .setPriority(getPriority())
                .setTarget(getTarget())
                .setTimestamp(getTimestamp())
                .setExpiry(getExpiry())
                .setValues(new HashMap<>(getValues()));
    }

    @AutoValue.Builder
    public static abstract class ClientSettingsBuilder {
        public abstract ClientSettings build();

        public abstract ClientSettingsBuilder setName(String name);

        public abstract ClientSettingsBuilder setPriority(Integer priority);

        public abstract ClientSettingsBuilder setTarget(SettingsTarget target);

        public abstract ClientSettingsBuilder setTimestamp(long timestamp);

        public abstract ClientSettingsBuilder setExpiry(long expiry);

        public abstract Map<String, String> getValues();

        public abstract ClientSettingsBuilder setValues(Map<String, String> values);

        /**
         * Puts a string into values.
         *
         * @return instance for chaining
         */
        public final ClientSettingsBuilder putString(String key, String value) {
            // Writes into whatever map the builder holds. If setValues was given an unmodifiable
            // map, this put throws.
            getValues().put(key, value);
            return this;
        }

        /**
         * Puts an int into values.
         *
         * @return instance for chaining
         */
        public final ClientSettingsBuilder putInt(String key, int value) {
            // Stored as decimal text, which getInt parses back.
            getValues().put(key, String.valueOf(value));
            return this;
        }

        /**
         * Puts a long into values.
         *
         * @return instance for chaining
         */
        public final ClientSettingsBuilder putLong(String key, long value) {
            getValues().put(key, String.valueOf(value));
            return this;
        }
    }
}
