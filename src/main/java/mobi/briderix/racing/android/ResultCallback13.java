/*
 * A single-method callback whose result type is bounded by Checkable.
 */
package mobi.briderix.racing.android;

public interface ResultCallback13<T extends Checkable> {

    void onResult(T t);

}
