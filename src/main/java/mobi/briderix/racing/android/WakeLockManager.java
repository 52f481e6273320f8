/*
 * Keeps one shared wake lock and ties its hold to intents by setting a boolean extra on each.
 * Starting work marks the intent and acquires the lock with a one-minute timeout unless the intent
 * was already marked; completing a marked intent clears the mark and releases once.
 * completeWakefulIntent, startWakefulTask and startWakefulService each hold LOCK while touching
 * the lock.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class WakeLockManager {

    public static final long WAKE_LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    public static final Object LOCK = new Object();
    public static WakeLockHandle wakeLock;

    /**
     * Creates the wake lock only on first use; it is not synchronized itself, and both start
     * methods call it while holding LOCK.
     */
    public static void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            wakeLock = new WakeLockHandle(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }

    public static void completeWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            if (wakeLock != null && isWakefulIntent(intent)) {
                // Clearing the mark before releasing means a second completion for the same intent
                // finds it unmarked and does not release again.
                setWakefulIntent(intent, false);
                wakeLock.release();
            }
        }
    }

    public static boolean isWakefulIntent(Intent intent) {
        return intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
    }

    @SuppressLint("TaskMainThread")
    public static void startWakefulTask(Context context, IntentProcessor processor, Intent intent) {
        synchronized (LOCK) {
            acquireWakeLock(context);
            // Read before the mark is set, so an intent that was already marked does not acquire
            // the lock a second time.
            boolean isFromIntent = isWakefulIntent(intent);
            setWakefulIntent(intent, true);
            if (!isFromIntent) {
                wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
            }

            // Release waits until the processor's returned task reports completion.
            processor.process(intent).addOnCompleteListener(task -> completeWakefulIntent(intent));
        }
    }

    public static void setWakefulIntent(Intent intent, boolean value) {
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", value);
    }

    /**
     * Marks the intent as wakeful and starts the service; the wake lock is only
     * acquired when a service was started. Returns null if no service was started.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            acquireWakeLock(context);
            boolean isFromIntent = isWakefulIntent(intent);
            setWakefulIntent(intent, true);
            ComponentName comp = context.startService(intent);
            if (comp != null) {
                if (!isFromIntent) {
                    wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
                }
                return comp;
            }
        }
        return null;
    }
}
