/*
 * Stores a SavedStateOwner on a view under the ViewTagIds.savedStateOwner tag key.
 */
package mobi.briderix.racing.android;

import android.view.View;

public final class ViewTagsKt {
    public static final void setViewTag(View view, SavedStateOwner cc) {
        view.setTag(ViewTagIds.savedStateOwner, cc);
    }
}
