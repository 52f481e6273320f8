package mobi.briderix.racing.android;

import mobi.sr.logic.police.bg.BolgarianCarNumberGenerator;

/**
 * Bulgarian plate sources: one PlateCodeFormat per province code (C, CA, CB for Sofia). The region codes and their labels are those of BolgarianCarNumberGenerator.
 */
public class BulgariaSource implements IndexedItemSource {

    public static final BolgarianCarNumberGenerator regions = new BolgarianCarNumberGenerator();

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
        return new PlateCodeFormat(CountryPlateRegistry.Country.BG, index, getLabel(index));
    }
}
