/*
 * CoroutineContext element with hooks to receive a value and return one.
 */
package mobi.briderix.racing.android;

public interface ValueListener2<S> extends CoroutineContext.Element {

    void onChanged(CoroutineContext context, S value);

    S onResult(CoroutineContext context);

}
