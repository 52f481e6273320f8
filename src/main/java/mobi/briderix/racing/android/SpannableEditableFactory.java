/*
 * Editable factory that builds editables through ChangeWatcherEditable when the platform class
 * DynamicLayout$ChangeWatcher can be found, and otherwise falls back to the stock factory.
 * getInstance creates a single instance lazily.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory
{
    public static volatile Editable.Factory instance = null;
    public static final Object lock = new Object();
    public static Class<?> changeWatcherClass;

    @SuppressLint("PrivateApi")
    public SpannableEditableFactory() {
        try {
            // With initialize false the class is loaded without running its static initializer;
            // any failure leaves changeWatcherClass null.
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpannableEditableFactory.class.getClassLoader());
        } catch (Throwable e) {
            // ChangeWatcher is unavailable; newEditable falls back to the default factory
        }
    }
    public static Editable.Factory getInstance() {
        if(instance == null) {
            // Double-checked locking; volatile on instance makes the fully built factory visible
            // to threads that skip the lock.
            synchronized(lock) {
                if(instance == null) {
                    instance = new SpannableEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Editable newEditable(CharSequence sequence) {
        return changeWatcherClass != null ? ChangeWatcherEditable.create(changeWatcherClass, sequence) : super.newEditable(sequence);
    }
}
