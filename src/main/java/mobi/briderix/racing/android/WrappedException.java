/*
 * Unchecked exception that holds any throwable as its cause, passed straight to RuntimeException.
 */
package mobi.briderix.racing.android;

public class WrappedException extends RuntimeException {

	public WrappedException(Throwable e) {
		super(e);
	}

}
