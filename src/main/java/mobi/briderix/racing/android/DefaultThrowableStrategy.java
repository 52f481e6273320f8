package mobi.briderix.racing.android;

import java.util.Random;

/**
 * The random source ThrowableSuppressor.createStrategy hands out below API 34: each thread draws
 * from its own java.util.Random, created on first use.
 */
public final class DefaultThrowableStrategy extends RandomSource2 {

    public final ThreadLocal<Random> implStorage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getRandom() {
        return implStorage.get();
    }
}
