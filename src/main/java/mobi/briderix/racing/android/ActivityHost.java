package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Interface ActivityHost
 */
public interface ActivityHost {

	/**
	 * Gets the activity.
	 *
	 * @return
	 */
	Activity getActivity();

	/**
	 * Starts an activity for a result.
	 *
	 * @param intent
	 * @param index
	 */
	void startActivityForResult(Intent intent, int index);
}
