/*
 * Contract for objects that must be given an Android Activity through attach.
 */
package mobi.briderix.racing.android;

import android.app.Activity;

public interface ActivityAttachable {
    void attach(Activity activity);
}
