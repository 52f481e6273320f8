/*
 * Factory functions build typed preference keys from a name, one each for String, Integer, Long,
 * Float, Double, Boolean, string sets and byte arrays. Each first passes the name to
 * Checks2.checkNotNull, then creates a ConfigBase.PreferenceKey that receives only the name. The
 * value type comes from the declared return type alone, so two keys made with the same name but
 * different types are built from identical arguments.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public final class PreferenceKeysKt {

    public static final ConfigBase.PreferenceKey<String> stringKey(String name) {
        Checks2.checkNotNull(name, "name");
        // The diamond takes its type argument from the method's return type; no type information
        // is passed to the constructor.
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<Integer> intKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<Long> longKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<Float> floatKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<Double> doubleKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<Boolean> booleanKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<Set<String>> stringSetKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

    public static final ConfigBase.PreferenceKey<byte[]> byteArrayKey(String name) {
        Checks2.checkNotNull(name, "name");
        return new ConfigBase.PreferenceKey<>(name);
    }

}
