/*
 * Keeps a shared instance in NONE and passes the label CharMatcher.none() to its superclass.
 */
package mobi.briderix.racing.android;

public final class NoneMatcher extends NoneCharMatcher
{
	public static final com.google.common.base.CharMatcher NONE = new NoneMatcher();

	public NoneMatcher()
	{
		super("CharMatcher.none()");
	}

	@Override
	public final boolean matches(char c)
	{
		throw null;
	}

}
