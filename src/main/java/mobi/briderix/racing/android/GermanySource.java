package mobi.briderix.racing.android;

import mobi.sr.logic.police.de.DeutschCarNumberGenerator;

/**
 * German plate sources: one TwoPartNameGenerator per district. The region codes and their labels are those of DeutschCarNumberGenerator.
 */
public class GermanySource implements IndexedItemSource {

    public static final DeutschCarNumberGenerator regions = new DeutschCarNumberGenerator();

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
        return new TwoPartNameGenerator(index, getLabel(index));
    }
}
