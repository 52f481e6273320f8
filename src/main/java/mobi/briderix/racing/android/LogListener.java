/*
 * Interface that adds no members to IndexedItems.
 */
package mobi.briderix.racing.android;

public interface LogListener extends IndexedItems {

}
