package mobi.briderix.racing.android;

import mobi.sr.logic.police.fr.FrenchCarNumberGenerator;

/**
 * French plate sources: one LetterCodeScheme (no I, O or U) per department. The region codes and their labels are those of FrenchCarNumberGenerator.
 */
public class FranceSource implements IndexedItemSource {

    public static final FrenchCarNumberGenerator regions = new FrenchCarNumberGenerator();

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
        return new LetterCodeScheme(CountryPlateRegistry.Country.FR, index, getLabel(index));
    }
}
