/*
 * Lets an object attach to and detach from an Android activity.
 */
package mobi.briderix.racing.android;

import android.app.Activity;

public interface ActivitySubscriber {
    void subscribe(Activity activity) throws Throwable;

    void unsubscribe(Activity activity) throws Throwable;
}
