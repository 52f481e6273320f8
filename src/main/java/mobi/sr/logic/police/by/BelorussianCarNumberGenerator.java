/*
 * Maps the seven Belarusian region indexes to their region strings and creates a regular number
 * generator for a chosen region. Regions are 1-based: isValidRegion accepts 1 to
 * regionNumbers.length, while getRegionGenerator and formatNumber read regionNumbers[region-1], so
 * region 0 or 8 throws ArrayIndexOutOfBoundsException.
 */
package mobi.sr.logic.police.by;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

public class BelorussianCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] { 1, 2, 3, 4, 5, 6, 7 };
    private static String[] regionNumbers = new String[] { "1", "2", "3", "4", "5", "6", "7" };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public boolean isValidRegion(int regionIndex) {
        return (regionIndex > 0) && (regionIndex <= regionNumbers.length);
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        return new BelorussianRegionRegularCarNumberGenerator(Police.Countries.BY, region, regionNumbers[region-1]);
    }

    @Override
    public String formatNumber(int region) {
        return regionNumbers[region-1];
    }
}
