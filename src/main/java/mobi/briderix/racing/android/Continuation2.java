/*
 * A step run once a Flow finishes, producing the next result or throwing.
 */
package mobi.briderix.racing.android;

public interface Continuation2<TResult, TContinuationResult> {
    TContinuationResult then(Flow<TResult> task) throws Exception;
}
