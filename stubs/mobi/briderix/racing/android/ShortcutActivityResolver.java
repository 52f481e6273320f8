// Stand-in for Play Games Services v2's lookup of the app-shortcuts activity (the step of the SDK's
// shortcut sync that resolves PlayGamesAppShortcutsActivity to the component record sent to the
// Play Games app-shortcuts service). No Play Games app is installed here, so nothing resolves and
// AppShortcutsInitializer uses its local shortcut plan.
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;

public final class ShortcutActivityResolver {

    private ShortcutActivityResolver() {
    }

    public static ParcelableComponentInfo resolve(Context context, Class<? extends Activity> activityClass) {
        return null;
    }
}
