/*
 * Indexed iterator over an IndexedList whose size is taken at construction; each element is read
 * from the list by index.
 */
package mobi.briderix.racing.android;

public final class ListElementView extends IndexedIterator {

	public final IndexedList list;

	public ListElementView(IndexedList list, int index) {
		super(list.size(), index);
		this.list = list;
	}

	@Override
	public final Object get(int idx) {
		return list.get(idx);
	}

}
