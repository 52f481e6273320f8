/*
 * Per-item timing view over the active user's premiums: duration and count come from a provider
 * built once at construction.
 */
package mobi.briderix.racing.android;

public class ValueTimer
{
    public final int itemId;
    public final Owner owner;
    public final TimestampStore timeTable;

    public ValueTimer(int itemId, Owner owner)
    {
        this.itemId = itemId;
        this.owner = owner;
        this.timeTable = LoaderFactory.createProvider(GameApp.getInstance().getActiveUser().getPremiums());
    }

    public long getDuration()
    {
        return timeTable.getTime(itemId);
    }

    public int getCount()
    {
        return timeTable.getCount(itemId);
    }

    public int getItemId()
    {
        return itemId;
    }

    public long getBaseDuration()
    {
        // Reads the active user's premiums on every call, unlike timeTable, which was built from
        // the premiums present at construction.
        return GameApp.getInstance().getActiveUser().getPremiums().getRemaining(itemId);
    }

    public interface Owner
    {

    }
}
