/*
 * Reports a count of items and a current index.
 */
package mobi.briderix.racing.android;

public interface IndexedItems {
	int getCount();

	int getIndex();
}
