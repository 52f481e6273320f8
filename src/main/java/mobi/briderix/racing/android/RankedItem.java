package mobi.briderix.racing.android;

/**
 * An item that ItemList2 ranges hold.
 */
public interface RankedItem {
}
