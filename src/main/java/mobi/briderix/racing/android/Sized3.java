package mobi.briderix.racing.android;

/**
 * Adds a line number accessor to IndexedItems.
 */
public interface Sized3 extends IndexedItems {

  int getLineNumber();
}
