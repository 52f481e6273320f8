package mobi.sr.logic.police.gb;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * British plates: the two-letter memory tag of the registering office; the first letter is
 * the area (L London, M Manchester, S Scotland ...).
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class EnglishCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19
    };

    private static String[] regionNames = new String[] {
        "AA", "BA", "CA", "DA", "EA", "FA", "GA", "HA", "KA", "LA", "MA", "NA", "OA", "PA", "RA",
        "SA", "VA", "WA", "YA"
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
        return new EnglishRegionRegularCarNumberGenerator(Police.Countries.GB, region, formatNumber(region));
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
