/*
 * Callback whose onComplete receives a Flow carrying a result of type TResult.
 */
package mobi.briderix.racing.android;

public interface CompletionListener2<TResult> {
    void onComplete(Flow<TResult> flow);
}
