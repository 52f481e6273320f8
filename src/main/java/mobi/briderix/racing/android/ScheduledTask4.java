/*
 * Bundles a timestamp, a lazily supplied iterable of cars and an ItemStore into a value with
 * getters. Nothing is computed here, and the LazyValue is handed back unevaluated.
 */
package mobi.briderix.racing.android;

public class ScheduledTask4
{
    public final ItemStore filter;
    public final LazyValue<Iterable<Car>> items;
    public final long timestamp;

    public ScheduledTask4(long timestamp, LazyValue<Iterable<Car>> items, ItemStore filter)
    {
        this.timestamp = timestamp;
        this.items = items;
        this.filter = filter;
    }

    public ItemStore getFilter()
    {
        return this.filter;
    }

    public LazyValue<Iterable<Car>> getItems()
    {
        return this.items;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }
}
