package mobi.briderix.racing.android;

import mobi.sr.logic.police.pl.PolandCarNumberGenerator;

/**
 * Polish plate sources: one CodeGenerator per region. The region codes and their labels are those of PolandCarNumberGenerator.
 */
public class PolandSource implements IndexedItemSource {

    public static final PolandCarNumberGenerator regions = new PolandCarNumberGenerator();

    @Override
    public String getLabel(int index) {
        // An unknown code throws ArrayIndexOutOfBoundsException, as in getEntry.
        return regions.formatNumber(index);
    }

    @Override
    public boolean isUnlocked(int index) {
        return regions.isValidRegion(index);
    }

    @Override
    public int[] getIndices() {
        return regions.getRegionCodes();
    }

    @Override
    public IndexedSource getEntry(int index) {
        return new CodeGenerator(index, getLabel(index));
    }
}
