package mobi.sr.logic.police.pl;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * Polish plates: the two-letter district codes of the voivodeship capitals (WA Warszawa, KR
 * Krakow, PO Poznan ...).
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class PolandCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16
    };

    private static String[] regionNames = new String[] {
        "WA", "KR", "PO", "GD", "WR", "EL", "SK", "LU", "BI", "CB", "ZS", "NO", "OP", "RZ", "TK",
        "FZ"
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
        return new PolandRegionRegularCarNumberGenerator(region, formatNumber(region));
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
