/*
 * Holds a static table of StrikesSettings keyed by base id. load replaces the whole table from a
 * database proto. getAll and getDefaultValue read the table, and toProto writes it back out.
 * Before the first load the map is null, so every reader throws NullPointerException.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseStrikesSettingsProto;
import mobi.sr.common.proto.compiled.Database$VinylMarketStrikesDatabaseProto;

public class StrikesDatabase
{
    /**
     * A TreeMap, so values iterate in ascending id order.
     */
    public static TreeMap<Integer, StrikesSettings> strikesById;

    public static Collection<StrikesSettings> getAll()
    {
        return strikesById.values();
    }

    public static int getDefaultValue()
    {
        // The default is the strike count of the entry with id 1. If that entry is missing, this
        // throws NullPointerException.
        return strikesById.get(1).getStrikes();
    }

    public static synchronized void load(Database$VinylMarketStrikesDatabaseProto database)
    {
        // Each load starts a new map, so entries from a previous load are not kept.
        strikesById = new TreeMap<Integer, StrikesSettings>();
        List<Base$BaseStrikesSettingsProto> itemsList = database.getItemsList();

        for (Base$BaseStrikesSettingsProto item : itemsList)
        {
            StrikesSettings strikesSettings = new StrikesSettings(item);
            // When base ids repeat, the later item replaces the earlier one.
            strikesById.put(strikesSettings.getBaseId(), strikesSettings);
        }
    }

    public static Database$VinylMarketStrikesDatabaseProto toProto()
    {
        Database$VinylMarketStrikesDatabaseProto.Builder result =
                Database$VinylMarketStrikesDatabaseProto.newBuilder();

        Collection<StrikesSettings> all = getAll();

        // Items are written in ascending id order, which may differ from the order in the loaded
        // proto.
        for (StrikesSettings item : all)
        {
            result.addItems(item.toProto());
        }

        return result.build();
    }
}
