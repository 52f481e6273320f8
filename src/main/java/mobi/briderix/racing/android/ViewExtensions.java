/*
 * Stores a StoreOwner on an Android view as a keyed tag under ResourceIdHolder.layoutId, and
 * rejects a null view.
 */
package mobi.briderix.racing.android;

import android.view.View;

public final class ViewExtensions {
    public static final void setViewTag(View view, StoreOwner item) {
        Checks2.checkNotNullParameter(view, "<this>");
        view.setTag(ResourceIdHolder.layoutId, item);
    }

}
