/*
 * Four button states; all() builds a new array of them on each call.
 */
package mobi.briderix.racing.android;

public enum ButtonState{
	  UP, DOWN, CHECKED, DISABLED;

	  public static ButtonState[] all() {
		    return new ButtonState[]{UP, DOWN, CHECKED, DISABLED};
		  }
}
