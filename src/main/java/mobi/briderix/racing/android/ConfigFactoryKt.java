package mobi.briderix.racing.android;

import java.util.Arrays;

public final class ConfigFactoryKt {

    /**
     * Creates default config.
     * @return new default config instance
     */
    public static final ConfigBase createDefault() {
        // Differs from create only in the boolean flag, which is true here.
        return new ConfigImpl(null, true, 1, null);
    }

    /**
     * Constructs new configuration from list of its pairs.
     */
    public static final ConfigImpl create(ConfigBase.ConfigPair<?>... pairs) {
        Checks2.checkNotNull(pairs, "pairs");

        final ConfigImpl config = new ConfigImpl(null, false, 1, null);
        // Pairs are copied, so later changes to the caller's array do not reach the config.
        config.setPairs(Arrays.copyOf(pairs, pairs.length));

        return config;
    }
}
