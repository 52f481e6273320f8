package mobi.briderix.racing.android;

import mobi.sr.logic.police.ru.RussianCarNumberGenerator;

/**
 * Russian plate sources: one PlateNumberGenerator (the twelve Cyrillic-like letters) per region. The region codes and their labels are those of RussianCarNumberGenerator.
 */
public class RussiaSource implements IndexedItemSource {

    public static final RussianCarNumberGenerator regions = new RussianCarNumberGenerator();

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
        return new PlateNumberGenerator(CountryPlateRegistry.Country.RU, index, getLabel(index));
    }
}
