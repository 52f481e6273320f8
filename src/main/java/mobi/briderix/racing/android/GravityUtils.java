/*
 * Converts relative Android gravity such as start and end into absolute left and right for a
 * layout direction.
 */
package mobi.briderix.racing.android;

import android.view.Gravity;

public final class GravityUtils {

	public static int absoluteGravity(int gravity, int layoutDirection) {
		return Gravity.getAbsoluteGravity(gravity, layoutDirection);
	}

}
