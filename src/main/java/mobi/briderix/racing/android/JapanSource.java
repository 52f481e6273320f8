package mobi.briderix.racing.android;

import mobi.sr.logic.police.jp.JapaneseCarNumberGenerator;

/**
 * Japanese plate sources: one PlateGenerator (kana series) per transport office. The region codes and their labels are those of JapaneseCarNumberGenerator.
 */
public class JapanSource implements IndexedItemSource {

    public static final JapaneseCarNumberGenerator regions = new JapaneseCarNumberGenerator();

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
        return new PlateGenerator(CountryPlateRegistry.Country.JP, index, getLabel(index));
    }
}
