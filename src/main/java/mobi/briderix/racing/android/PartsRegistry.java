/*
 * Maps part categories to event queues. Only TRANSMISSION is registered, so getPart returns null
 * for every other category, and tick passes the same time to the setDelay of each registered
 * queue.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class PartsRegistry
{
    public Map<PartCategory, EventQueue> partsByType;

    public PartsRegistry()
    {
        partsByType = new HashMap<>();
        partsByType.put(PartCategory.TRANSMISSION, new IdentifiedItemList());
    }

    public EventQueue getPart(PartCategory partType)
    {
        return partsByType.get(partType);
    }

    public void tick(long timeMillis)
    {
        for(EventQueue event : partsByType.values())
        {
            event.setDelay(timeMillis);
        }
    }
}
