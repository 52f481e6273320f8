/*
 * Countable type that also reports a size through getSize.
 */
package mobi.briderix.racing.android;

public interface Sized2 extends Countable {
    int getSize();
}
