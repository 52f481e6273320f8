/*
 * A task that returns a value of type T; Syncable wraps it so that it runs under a lock.
 */
package mobi.briderix.common.util;

public interface RunnableWithResult<T> {

    T run();

}
