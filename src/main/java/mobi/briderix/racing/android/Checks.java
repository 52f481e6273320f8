/*
 * Static guard helpers that throw on null: IllegalStateException naming the class, or
 * NullPointerException with or without a message.
 */
package mobi.briderix.racing.android;

public final class Checks
{
    public static <T> void requireSet(T value, Class<T> clazz)
    {
        if (value == null)
        {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireObject(T obj)
    {
        // Calling getClass on null throws NullPointerException, so this line is the null check.
        obj.getClass();
        return obj;
    }

    public static <T> T requireNotNull(T obj, String message)
    {
        if (obj == null)
        {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
