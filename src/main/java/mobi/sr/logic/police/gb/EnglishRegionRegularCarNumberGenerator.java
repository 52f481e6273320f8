package mobi.sr.logic.police.gb;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CommonCarNumberGenerator;
import mobi.sr.logic.police.Police;

/**
 * British plates of the 2001 format, "LA12 ABC": the office's memory tag (the region name), a
 * two-digit age identifier 01-99, and three letters from the 24 letters without I and Q.
 */
public class EnglishRegionRegularCarNumberGenerator extends CommonCarNumberGenerator {

    private static char[] letters = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

    private static final int AGE_COUNT = 99;

    private static List<String> reservedSerials = new ArrayList<>();
    private static List<String> reservedPrimarySerials = new ArrayList<>();
    private static List<String> reservedRegions = new ArrayList<>();

    public EnglishRegionRegularCarNumberGenerator(Police.Countries country, int region, String regionString) {
        super(country, region, regionString);
    }

    @Override
    protected List<String> getLetters() {
        return reservedSerials;
    }

    @Override
    protected List<String> getRegions() {
        return reservedRegions;
    }

    @Override
    protected String assemble(String age, String randomLetters, String memoryTag) {
        return memoryTag + age + " " + randomLetters;
    }

    @Override
    protected String generatePrefix(int serial) {
        // The age identifier cycles 01 .. 99 and never shows 00.
        return padNumber(serial % AGE_COUNT + 1, 2);
    }

    @Override
    protected String generateSuffix(int serial) {
        // The letters move on once per full run of age identifiers.
        return encodeBase(letters, 3, serial / AGE_COUNT);
    }

    @Override
    protected String generateSerial(int serial) throws GameException {
        if (serial < 0 || serial / AGE_COUNT >= letters.length * letters.length * letters.length) {
            throw new GameException("TOO_LARGE_NUMBER", getCountry(), getName(), serial);
        }
        return getName();
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return reservedPrimarySerials;
    }
}
