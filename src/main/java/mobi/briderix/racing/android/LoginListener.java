/*
 * Receives an Android activity result (request code, result code and intent) and returns a
 * boolean.
 */
package mobi.briderix.racing.android;

import android.content.Intent;

public interface LoginListener {

	boolean onActivityResult(int requestCode, int resultCode, Intent data);

}
