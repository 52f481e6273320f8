/*
 * Merges the Sized4 and CountedItem3 contracts into one interface, adding no members.
 */
package mobi.briderix.racing.android;

public interface CombinedListener extends Sized4, CountedItem3 {
}
