/*
 * Static registry of five clan-related lookup tables, keyed by ClanSortMode and all created once
 * in the static initializer. getTable returns the item Array for a mode, and getById resolves an
 * id inside that mode's table. getInstance lazily creates a shared instance, although every table
 * lives in a static field.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

@SuppressWarnings({"all"})
public class ListRegistry<T> {
    public static ListRegistry instance;

    public static EnumSelection sortTable;
    public static DoorStates openStateTable;
    public static EnumList languageTable;
    public static EnumSelector reputationTable;
    public static LevelTierList flagsTable;

    static {
        instance = null;

        sortTable = new EnumSelection();
        openStateTable = new DoorStates();
        languageTable = new EnumList();
        reputationTable = new EnumSelector();
        flagsTable = new LevelTierList();
    }

    public ListRegistry() {

    }

    // Creates the instance on the first call and returns that same object afterwards.
    public static ListRegistry getInstance() {
        if (instance == null) {
            instance = new ListRegistry();
        }
        return instance;
    }

    // For example, FLAGS_COUNT returns flagsTable.getItems(). A mode missing from the switch
    // leaves result null.
    public static Array getTable(ClanSortMode type) {
        Array result = null;
        switch (type) {
            case SORT:
                result = sortTable.getItems();
                break;
            case LANGUAGE:
                result = languageTable.getItems();
                break;
            case OPEN_STATE:
                result = openStateTable.getItems();
                break;
            case REPUTATION:
                result = reputationTable.getItems();
                break;
            case FLAGS_COUNT:
                result = flagsTable.getItems();
                break;
        }
        return result;
    }

    // SORT uses getClamped while the others use their own index lookups. A mode not listed returns null. The cast is
    // unchecked, so a wrong T fails only where the caller uses the result.
    public T getById(ClanSortMode type, long id) {
        T result = null;
        switch (type) {
            case SORT:
                result = (T) sortTable.getClamped(id);
                break;
            case LANGUAGE:
                result = (T) languageTable.fromIndex(id);
                break;
            case OPEN_STATE:
                result = (T) openStateTable.getStateAt(id);
                break;
            case REPUTATION:
                result = (T) reputationTable.findItem(id);
                break;
            case FLAGS_COUNT:
                result = (T) flagsTable.valueAt(id);
                break;
        }
        return result;
    }
}
