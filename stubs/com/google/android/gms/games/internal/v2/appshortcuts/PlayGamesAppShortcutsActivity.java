// Stand-in for Play Games Services v2's PlayGamesAppShortcutsActivity
// (com.google.android.gms.games.internal.v2.appshortcuts): the activity that opens a Play Games app
// shortcut. AppShortcutsInitializer names only its class.
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.app.Activity;

public final class PlayGamesAppShortcutsActivity extends Activity {
}
