/*
 * Callback that receives a single value of type T.
 */
package mobi.briderix.racing.android;

public interface ValueCallback3<T> {

    void onValue(T value);

}
