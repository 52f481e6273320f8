/*
 * Counted source that also reports its size through getSize.
 */
package mobi.briderix.racing.android;

public interface Sized4 extends CountedSource {
    int getSize();
}
