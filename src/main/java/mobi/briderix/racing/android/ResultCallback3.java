/*
 * Callback that receives a result wrapped in an AnnotatedValue.
 */
package mobi.briderix.racing.android;

public interface ResultCallback3<T> {
    void onResult(AnnotatedValue<T> value);
}
