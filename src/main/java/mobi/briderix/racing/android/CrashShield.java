package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Records objects whose code threw an error and reports those errors. */
public final class CrashShield
    {
    /** Whether exception reporting is enabled. */
    public static boolean enabled = false;

    /** The global instance. */
    public static final CrashShield INSTANCE = new CrashShield();

    /**
     * The set of objects whose code has thrown an error.
     */
    public static final Set<Object> ignoredObjects = Collections.newSetFromMap(new WeakHashMap<>());

    /** Returns whether errors are rethrown on the main thread; always false. */
    public static final boolean isEnabled()
        {
        // Constant false, independent of the enabled flag, so rethrowOnMainThread never posts
        // anything.
        return false;
        }

    /** Enables exception reporting. */
    public static final void enable()
        {
        enabled = true;
        }

    /**
     * Returns whether the specified object is an ignored object.
     *
     * @param obj the object to check against the ignored list
     */
    public static final boolean isIgnored(final Object obj)
        {
        Checks2.checkNotNull(obj, "o");
        return ignoredObjects.contains(obj);
        }

    /**
     * Reports an error thrown by the code of the specified object and adds
     * the object into the set of ignored objects.
     *
     * @param throwable the error to report
     * @param source the owner of the code that throws
     */
    public static final void report(final Throwable throwable, final Object source)
        {
        Checks2.checkNotNull(source, "o");

        // Reporting is not enabled
        if (!enabled)
            {
            // While disabled, the source is not recorded as ignored either.
            return;
            }

        // Recorded before reporting. The weak set drops the source once nothing else references
        // it, and membership follows its equals and hashCode.
        ignoredObjects.add(source);

        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled())
            {
            com.facebook.internal.instrument.ExceptionAnalyzer.execute(throwable);
            com.facebook.internal.instrument.InstrumentData.Builder.build(throwable, com.facebook.internal.instrument.InstrumentData.Type.CrashShield).save();
            }

        rethrowOnMainThread(throwable);
        }

    /** Rethrows the specified throwable on the main thread if rethrowing is enabled. */
    public static final void rethrowOnMainThread(final Throwable throwable)
        {
        if (!isEnabled())
            {
            return;
            }

        // Crash on the main thread with the original error
        Runnable rethrowTask = new Runnable()
            {
            @Override
            public void run()
                {
                // Wrapped because Runnable.run cannot throw checked Throwables.
                throw new RuntimeException(throwable);
                }
            };

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(rethrowTask);
        }
    }
