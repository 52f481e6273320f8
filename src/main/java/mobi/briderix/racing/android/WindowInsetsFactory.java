/*
 * Creates a new Android WindowInsets.Builder on each call.
 */
package mobi.briderix.racing.android;

import android.view.WindowInsets;

public final class WindowInsetsFactory {

	public static WindowInsets.Builder createBuilder() {
		return new WindowInsets.Builder();
	}

}
