/*
 * Stores a lifecycle owner on a view as a tag under a fixed resource id.
 */
package mobi.briderix.racing.android;

import android.view.View;

public final class ViewTagKt {

    public static final void setTag(View view, LifecycleOwner lifecycleOwner) {
        Checks2.checkNotNullParameter(view, "<this>");
        view.setTag(ResourceIds4.BACKGROUND_RES_ID, lifecycleOwner);
    }
}
