/*
 * Declares one method that turns an Android IBinder into an object.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;

public interface BinderConverter {
   Object fromBinder(IBinder binder);
}
