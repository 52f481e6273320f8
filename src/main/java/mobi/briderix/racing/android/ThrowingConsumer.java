/*
 * A single-item callback that, unlike Consumer, can throw checked exceptions.
 */
package mobi.briderix.racing.android;

public interface ThrowingConsumer<T> {
    void accept(T item) throws Exception;
}
