/*
 * Produces the next Flow from a finished step's result and may throw any Exception.
 */
package mobi.briderix.racing.android;

public interface Continuation<TResult, TContinuationResult>
{
	public Flow<TContinuationResult> then(TResult input) throws Exception;
}
