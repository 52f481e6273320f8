/*
 * Adapts an ItemList for IndexedListIterator3. Its size is read once at construction, and elements
 * are then read by index.
 */
package mobi.briderix.racing.android;

public final class ListAdapterView extends IndexedListIterator3 {

	public final ItemList source;

	public ListAdapterView(ItemList source, int maxItemsToShow) {
		super(source.size(), maxItemsToShow);
		this.source=source; 
	}

	@Override
	public final Object elementAt(int i) {
		return source.get(i);
	}
	
}
