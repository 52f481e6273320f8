/*
 * Extends IndexedItems without adding any methods of its own.
 */
package mobi.briderix.racing.android;

public interface IndexedItemsExt extends IndexedItems {
}
