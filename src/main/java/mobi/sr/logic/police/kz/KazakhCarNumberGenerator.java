package mobi.sr.logic.police.kz;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * Kazakh plates: the two-digit region code of the 2012 format, 01 (Astana) to 17 (Shymkent).
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class KazakhCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17
    };

    private static String[] regionNames = new String[] {
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15",
        "16", "17"
    };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public boolean isValidRegion(int regionCode) {
        return indexOf(regionCode) >= 0;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        // An unknown code throws ArrayIndexOutOfBoundsException from formatNumber.
        return new KazakhRegionRegularCarNumberGenerator(Police.Countries.KZ, region, formatNumber(region));
    }

    @Override
    public String formatNumber(int region) {
        return regionNames[indexOf(region)];
    }

    private static int indexOf(int regionCode) {
        for (int i = 0; i < regionCodes.length; i++) {
            if (regionCodes[i] == regionCode) {
                return i;
            }
        }
        return -1;
    }
}
