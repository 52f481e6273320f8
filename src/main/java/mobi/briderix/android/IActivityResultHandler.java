/*
 * Callback contract for Android activity results, returning a boolean for each request code,
 * result code and Intent.
 */
package mobi.briderix.android;

import android.content.Intent;

public interface IActivityResultHandler {
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
