/*
 * Single-method callback interface whose run takes no arguments and returns nothing.
 */
package mobi.briderix.racing.android;

public interface ActionCallback3
{
    public void run();
}
