/*
 * Wraps primitive boolean and int values in their wrapper objects.
 */
package mobi.briderix.racing.android;

public final class Boxing
{
	public static final Boolean boxBoolean(boolean value)
	{
      return value;
   }

	public static final Integer boxInt(int value)
	{
      return new Integer(value);
   }
}
