/*
 * Holds one Android Context, fixed at construction, and returns it through getContext.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
