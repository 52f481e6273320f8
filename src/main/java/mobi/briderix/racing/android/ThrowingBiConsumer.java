package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * Two-argument consumer whose accept method may throw IOException.
 */
public interface ThrowingBiConsumer<TValue, TContext> {
    void accept(TValue value, TContext context) throws IOException;
}
