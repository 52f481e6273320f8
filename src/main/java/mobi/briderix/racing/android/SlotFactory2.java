package mobi.briderix.racing.android;

/**
 * The avatar predicate catalogue, looked up by predicate id (ItemRecordBuilder reads the time
 * ranges from it).
 */
public interface SlotFactory2 {
    ItemInfo createPrimary(int id);
}
