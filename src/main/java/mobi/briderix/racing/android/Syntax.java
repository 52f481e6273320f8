/*
 * A three-value enum; all() returns a new array in declaration order on each call.
 */
package mobi.briderix.racing.android;

public enum Syntax {
	PROTO2, PROTO3, EDITIONS;

	public static Syntax[] all() {
		return new Syntax[]{
				PROTO2, PROTO3, EDITIONS};
	}
}
