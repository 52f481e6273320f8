/*
 * Countable type that also reports an integer count through getCount.
 */
package mobi.briderix.racing.android;

public interface CountedItem2 extends Countable {
    int getCount();
}
