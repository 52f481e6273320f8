// Stand-in for Play Games Services v2's GamesResolutionActivity
// (com.google.android.gms.games.internal.v2.resolution): the activity that runs a resolution
// PendingIntent and reports to a ResultReceiver. ResolutionHelper names only its class.
package com.google.android.gms.games.internal.v2.resolution;

import android.app.Activity;

public final class GamesResolutionActivity extends Activity {
}
