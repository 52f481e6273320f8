/*
 * Callback interface that receives a single ItemBuilder through onResult.
 */
package mobi.briderix.racing.android;

public interface ResultCallback11
{
    public void onResult(ItemBuilder event);
}
