/*
 * Extends Sized4 with a size() method that returns an int.
 */
package mobi.briderix.racing.android;

public interface CountedItem extends Sized4 {
    int size();

}
