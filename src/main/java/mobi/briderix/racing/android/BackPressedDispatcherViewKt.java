/*
 * Stores a back-press host on a view as a tag under the key ResourceIds3.resourceIdTwo, after
 * passing both arguments to Checks2.checkNotNullParameter.
 */
package mobi.briderix.racing.android;

import android.view.View;

public final class BackPressedDispatcherViewKt {
    public static final void setBackPressedOwner(View view, BackPressedHost backPressedHost) {
        Checks2.checkNotNullParameter(view, "<this>");
        Checks2.checkNotNullParameter(backPressedHost, "onBackPressedDispatcherOwner");
        view.setTag(ResourceIds3.resourceIdTwo, backPressedHost);
    }
}
