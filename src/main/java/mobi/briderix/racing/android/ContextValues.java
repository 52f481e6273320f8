/*
 * Reads a preference from a ConfigBase and substitutes defaultValue when the lookup returns null.
 */
package mobi.briderix.racing.android;

public final class ContextValues {

    public static final <T> T getOrDefault(ConfigBase using, ConfigBase.PreferenceKey<T> key, T defaultValue) {
        T value = using.get(key);
        return value == null ? defaultValue : value;
    }

}
