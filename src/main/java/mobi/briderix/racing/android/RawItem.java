package mobi.briderix.racing.android;

/**
 * A debug item of type 7 (end of the method prologue). It carries nothing beyond the index and
 * count of IndexedItems.
 */
public interface RawItem extends IndexedItems {
}
