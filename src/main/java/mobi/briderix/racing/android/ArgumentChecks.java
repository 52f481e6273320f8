/*
 * Argument guards that reject a null Android Context or a null access token with an
 * IllegalArgumentException, reached through the shared INSTANCE.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ArgumentChecks {
    public final static ArgumentChecks INSTANCE = new ArgumentChecks();

    public final void checkContext(Context context)    {
        if (context == null)
            throw new IllegalArgumentException("context is null");
    }

    public final void checkAccessToken(final String accessToken)    {
        if (accessToken == null)
            throw new IllegalArgumentException("Illegal accessToken value");
    }
}
