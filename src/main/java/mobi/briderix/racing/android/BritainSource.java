package mobi.briderix.racing.android;

import mobi.sr.logic.police.gb.EnglishCarNumberGenerator;

/**
 * British plate sources: one MemoryTagFormat per memory tag. The region codes and their labels are those of EnglishCarNumberGenerator.
 */
public class BritainSource implements IndexedItemSource {

    public static final EnglishCarNumberGenerator regions = new EnglishCarNumberGenerator();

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
        return new MemoryTagFormat(CountryPlateRegistry.Country.GB, index, getLabel(index));
    }
}
