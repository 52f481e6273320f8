/*
 * Generic callback that receives one value of type T and returns nothing.
 */
package mobi.briderix.racing.android;

public interface Callback3<T> {

    void accept(T value);

}
