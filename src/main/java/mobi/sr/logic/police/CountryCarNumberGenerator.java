/*
 * Per-country contract: region codes, region checks, per-region generators and number formatting.
 */
package mobi.sr.logic.police;

public interface CountryCarNumberGenerator {
    int[] getRegionCodes();

    boolean isValidRegion(int regionCode);

    RegionCarNumberGenerator getRegionGenerator(int region);

    String formatNumber(int i);
}
