/*
 * Handles the result of fetching a shortcuts intent for the Play Games app-shortcuts activity. On
 * failure it logs the exception and finishes the activity; on success it launches the intent and
 * waits for a result.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;

public final class ShortcutResultCallback implements CompletionListener2
{
    public final PlayGamesAppShortcutsActivity activity;

    public ShortcutResultCallback(final PlayGamesAppShortcutsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Flow res)
    {
        Activity activity = ShortcutResultCallback.this.activity;
        if (!res.isSuccessful())
        {
            Log.e("PGShortcutsActivity", "Failed to access intent.", res.getException());
            activity.finish();
        }
        else
        {
            Intent intent = (Intent)res.getResult();
            // The activity receives this request code back with the result, so it can tell which
            // launch returned.
            activity.startActivityForResult(intent, 1005000000);
        }
    }
}
