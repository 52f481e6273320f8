/*
 * Serves the numbers 1 to 7 as both indices and labels, and builds an entry for each one.
 */
package mobi.briderix.racing.android;

/**
 * Provides the labels 1 to 7 and an entry for each of them.
 */
public class NumberedValues implements IndexedItemSource {

    public static final int[] NUMBERS = new int[] { 1, 2, 3, 4, 5, 6, 7 };
    public static String[] LABELS = new String[] { "1", "2", "3", "4", "5", "6", "7" };

    @Override
    public String getLabel(int value) {
        // Valid only for 1 to 7; for example, 3 gives "3", while 0 or 8 throws
        // ArrayIndexOutOfBoundsException.
        return LABELS[value - 1];
    }

    @Override
    public boolean isUnlocked(int id) {
        // The range comes from the LABELS length.
        return id > 0 && id <= LABELS.length;
    }

    @Override
    public int[] getIndices() {
        return NUMBERS;
    }

    @Override
    public IndexedSource getEntry(int value) {
        // Every entry is built with the BY country.
        return new NumberedEntry(CountryPlateRegistry.Country.BY, value, LABELS[value - 1]);
    }
}
