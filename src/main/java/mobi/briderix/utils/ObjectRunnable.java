/*
 * Runnable base that carries one final object set at construction.
 */
package mobi.briderix.utils;

public abstract class ObjectRunnable<T> implements Runnable {

	public final T object;
	
	public ObjectRunnable(T object) {
		this.object = object;
	}
}
