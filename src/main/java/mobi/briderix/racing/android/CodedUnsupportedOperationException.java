/*
 * An UnsupportedOperationException that carries an optional string error code. The constructors
 * chain into the three that call super, and errorCode is null whenever none is given.
 */
package mobi.briderix.racing.android;

public class CodedUnsupportedOperationException extends UnsupportedOperationException
{

	/** The error code. */
	public final String errorCode;

	public CodedUnsupportedOperationException( final String message)
	{
		// The cast selects the (String, String) constructor; a bare null would be ambiguous with
		// (String, Throwable).
		this(message, (String) null);
	}

	public CodedUnsupportedOperationException(final Throwable cause)
	{
		this(cause, null);
	}

	public CodedUnsupportedOperationException( final String message,final Throwable cause)
	{
		this(message, cause, null);
	}

	public CodedUnsupportedOperationException(final String message, final String errorCode)
	{
		super(message);
		this.errorCode = errorCode;
	}

	public CodedUnsupportedOperationException(final Throwable cause, final String errorCode)
	{
		super(cause);
		this.errorCode = errorCode;
	}

	public CodedUnsupportedOperationException( final String message,final Throwable cause, final String errorCode)
	{
		super(message, cause);
		this.errorCode = errorCode;
	}
}
