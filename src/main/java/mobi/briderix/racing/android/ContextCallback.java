/*
 * Callback interface that receives an Android Context through its single method.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public interface ContextCallback {
    void onContext(Context context);
}
