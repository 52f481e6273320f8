/*
 * An empty class with only a public no-argument constructor and no state.
 */
package mobi.briderix.racing.android;

public class Placeholder37 {

    public Placeholder37() {
    }
}
