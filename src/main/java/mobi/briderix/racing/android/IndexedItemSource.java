/*
 * Index-keyed lookup of labels, unlock flags, entries and the available indices.
 */
package mobi.briderix.racing.android;

public interface IndexedItemSource {
    String getLabel(int index);

    boolean isUnlocked(int index);

    int[] getIndices();

    IndexedSource getEntry(int index);
}
