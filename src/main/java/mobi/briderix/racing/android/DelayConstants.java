/*
 * Holds a shared instance and a static default timeout of 60.
 */
package mobi.briderix.racing.android;

public final class DelayConstants
{
    public static final DelayConstants instance = new DelayConstants();

    public static final int getDefaultTimeout()
    {
        return 60;
    }
}
