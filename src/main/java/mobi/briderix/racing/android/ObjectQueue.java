/*
 * Declares a queue contract with bulk and positional insertion, peek and poll, iterator-style
 * next, removal and size queries.
 */
package mobi.briderix.racing.android;

public interface ObjectQueue<E> {
	public void addAll(Iterable<E> elements);
	public void insertAfter(Iterable<E> element, E after);
	public E peek();
	public boolean isReady();
	public boolean hasNext();
	public E poll();
	public E next();
	public boolean remove(E element);
	public int size();
	public boolean isEmpty();
}
