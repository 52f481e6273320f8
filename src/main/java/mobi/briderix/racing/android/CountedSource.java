/*
 * A Countable that also reports its element count through count().
 */
package mobi.briderix.racing.android;

public interface CountedSource extends Countable {
    int count();
}
