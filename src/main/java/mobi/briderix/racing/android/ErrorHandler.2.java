/*
 * Error callback over Throwable whose subclasses supply only the onError handling.
 */
package mobi.briderix.racing.android;

public abstract class ErrorHandler implements ErrorCallback<Throwable, UnitValue> {
	public abstract void onError(Throwable error);
}
