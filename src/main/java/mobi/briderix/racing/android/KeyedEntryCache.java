/*
 * Keeps CacheEntry objects in a HashMap keyed by each entry's own key, so adding an entry with an
 * existing key replaces the old one. Entries must pass validation on add. Callers can find the one
 * with the smallest timestamp, remove by key, or walk the live map contents.
 */
package mobi.briderix.racing.android;

import org.apache.commons.lang3.Validate;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class KeyedEntryCache
{
    public HashMap<String, CacheEntry> entries;

    public void clear()
    {
        entries.clear();
    }

    /**
     * Scans every entry linearly and returns null when the cache is empty. On equal timestamps,
     * the entry the map happens to iterate first is kept, because the comparison is strict.
     */
    public CacheEntry oldest()
    {
        CacheEntry result = null;
        for (CacheEntry current : entries.values())
        {
            if (result == null || current.timestamp < result.timestamp)
            {
                result = current;
            }
        }
        return result;
    }

    public KeyedEntryCache()
    {
        entries = new HashMap<>();
    }

    public Iterator<CacheEntry> iterator2()
    {
        return entries.values().iterator();
    }

    /**
     * Rejects null entries, null keys and null values, and requires a strictly positive timestamp.
     * A timestamp of 0 therefore fails.
     */
    public void add(CacheEntry value)
    {
        Validate.notNull(value, "value cannot be null");
        Validate.notNull(value.key, "value.key cannot be null");
        Validate.notNull(value.value, "value.name cannot be null");
        Validate.isTrue(value.timestamp > 0, "value.timestamp must be > 0");
        entries.put(value.key, value);
    }

    public CacheEntry remove(String key)
    {
        return entries.remove(key);
    }

    public int size()
    {
        return entries.size();
    }

    /**
     * Returns the map's live values view, so removals through it change the cache.
     */
    public Collection<CacheEntry> values()
    {
        return entries.values();
    }
}
