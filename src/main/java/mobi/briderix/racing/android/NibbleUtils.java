/*
 * Keeps only the low four bits of an int, so 0x3A yields 0x0A.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;

public class NibbleUtils {

	@SuppressLint("WrongConstant")
	public static int lowNibble( int value ) {

		return value & 0x0F;
	}
}
