package mobi.briderix.racing.android;

/**
 * Adds a count accessor to IndexedItems.
 */
public interface Sized3 extends IndexedItems {

  int getCount4();
}
