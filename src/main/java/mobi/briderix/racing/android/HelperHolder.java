package mobi.briderix.racing.android;

import android.content.Context;

/**
 * Provides an instance of the {@link PackageQueryHelper}
 */
public class HelperHolder
{
    public static final HelperHolder INSTANCE = new HelperHolder();

    public PackageQueryHelper helper = null;

    /**
     * Gets the shared instance of {@link PackageQueryHelper}.
     * @param context the context used to create the helper on first request.
     * @return the instance of {@link PackageQueryHelper}, created on the first call
     * and reused afterwards.
     */
    public static PackageQueryHelper getHelper(Context context)
    {
        return INSTANCE.getOrCreateHelper(context);
    }

    /**
     * Synchronized, so concurrent first calls create only one helper.
     */
    public final synchronized PackageQueryHelper getOrCreateHelper(Context context)
    {
        if (helper == null)
        {
            // The long-lived helper keeps the application context rather than the caller's, such
            // as an activity; the given context is used only if that is null.
            if (context.getApplicationContext() != null)
            {
                context = context.getApplicationContext();
            }
            // Later calls get this same helper and ignore their context argument.
            helper = new PackageQueryHelper(context);
        }

        return helper;
    }
}
