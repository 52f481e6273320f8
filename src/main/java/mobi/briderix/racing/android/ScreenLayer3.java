/*
 * Four screen layers; copyValues returns a fresh array of them in declaration order.
 */
package mobi.briderix.racing.android;

public enum ScreenLayer3 {

	ROOT,
	SCREEN,
	MENU,
	TUTORIAL;

	public static ScreenLayer3[] copyValues() {
		return new ScreenLayer3[]{ROOT, SCREEN, MENU, TUTORIAL};
	}
}
