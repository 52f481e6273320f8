package mobi.briderix.racing.android;

import mobi.sr.logic.police.kz.KazakhCarNumberGenerator;

/**
 * Kazakh plate sources: one PlateNumberFormat per region. The region codes and their labels are those of KazakhCarNumberGenerator.
 */
public class KazakhstanSource implements IndexedItemSource {

    public static final KazakhCarNumberGenerator regions = new KazakhCarNumberGenerator();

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
        return new PlateNumberFormat(CountryPlateRegistry.Country.KZ, index, getLabel(index));
    }
}
