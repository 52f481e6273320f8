/*
 * TimedValue that also reports an integer size.
 */
package mobi.briderix.racing.android;

public interface CountableItem extends TimedValue {
    int size();
}
