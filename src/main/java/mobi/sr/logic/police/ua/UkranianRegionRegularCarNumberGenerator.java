/*
 * Region generator for two series letters, drawn from twelve allowed letters, and four digits.
 * assemble writes letters2, the digits, then letters1. buildNumber allows one extra variant of
 * each region by changing its first letter, and specialSeries gives 18 two-letter combinations to
 * the base class as primary tokens.
 */
package mobi.sr.logic.police.ua;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class UkranianRegionRegularCarNumberGenerator extends SimpleCarNumberGenerator {

    private static char[] allowedLetters = { 'A', 'B', 'C', 'E', 'H', 'I', 'K', 'M', 'O', 'P', 'T', 'X' };

    private static List<String> excludedSeries = new ArrayList<String>();

    private static List<String> specialSeries = new ArrayList<String>();

    static {
        specialSeries.add("AA");
        specialSeries.add("BB");
        specialSeries.add("BP");
        specialSeries.add("BC");
        specialSeries.add("KA");
        specialSeries.add("KB");
        specialSeries.add("KK");
        specialSeries.add("KT");
        specialSeries.add("II");
        specialSeries.add("KI");
        specialSeries.add("KM");
        specialSeries.add("KC");
        specialSeries.add("MM");
        specialSeries.add("TT");
        specialSeries.add("CC");
        specialSeries.add("EE");
        specialSeries.add("HH");
        specialSeries.add("PP");
    }

    public UkranianRegionRegularCarNumberGenerator(Police.Countries country, int regionCode, String regionName) {
        super(country, regionCode, regionName);
    }

    /**
     * Order is the reverse of the Russian generators: letters2 "AA", number "1234" and letters1
     * "KT" give "AA1234KT".
     */
    @Override
    protected String assemble(String number, String letters1, String letters2) {
        return letters2 + number + letters1;
    }

    @Override
    protected List<String> getLetters() {
        return excludedSeries;
    }

    @Override
    protected char[] getSeriesLetters() {
        return allowedLetters;
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return specialSeries;
    }

    /**
     * Suffix 0 keeps numberString, and suffix 1 maps a leading A, B or C to K, H or I ("AB"
     * becomes "KB"). Any other leading letter, as in "II", throws INCORRECT_REGION, and suffixes
     * above 1 return null. replaceFirst hits index 0 because the startsWith check already matched
     * there.
     */
    @Override
    protected String buildNumber(int suffix, String numberString) throws GameException {
        if (suffix > 1)
            return null;
        else if (suffix == 1) {
            // Second series of a region swaps the leading letter
            if (numberString.startsWith("A"))
                numberString = numberString.replaceFirst("A", "K");
            else if (numberString.startsWith("B"))
                numberString = numberString.replaceFirst("B", "H");
            else if (numberString.startsWith("C"))
                numberString = numberString.replaceFirst("C", "I");
            else
                throw new GameException("INCORRECT_REGION", numberString);
        }
        return numberString;
    }

    @Override
    protected int getNumberLength() {
        return 4;
    }

    @Override
    protected int getLetterCount() {
        return 2;
    }

}
