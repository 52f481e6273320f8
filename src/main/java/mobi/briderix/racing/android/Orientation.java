/*
 * Three orientations; getAll returns a new array on each call, in declaration order.
 */
package mobi.briderix.racing.android;

public enum Orientation {

    NONE,
    VERTICAL,
    HORIZONTAL;

    public static Orientation[] getAll() {
        return new Orientation[] { Orientation.NONE, Orientation.VERTICAL, Orientation.HORIZONTAL };
    }

}
