/*
 * Builds German-style numbers for one generator name, where each index is split into a letter
 * suffix and a number from 1 to 9999. Indexes run in blocks of 9999: the first letterCount blocks
 * get a one-letter suffix and later blocks a two-letter suffix, but for three-character names the
 * two-letter blocks shrink to 999 numbers. generateSerial enforces the upper bound by throwing,
 * while generatePrefix and generateSuffix derive the number and the letters from the same index.
 * matchesPrimaryList and matchesEitherList add reserved words and special-number checks on top of
 * the superclass.
 */
package mobi.sr.logic.police.de;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.CommonCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class DeutschRegionRegularCarNumberGenerator extends CommonCarNumberGenerator {

    private static List<String> reservedSerials = new ArrayList<>();
    private static List<String> reservedPrimarySerials = new ArrayList<>();
    private static List<String> reservedWords = new ArrayList<>();
    private static List<String> reservedRegions = new ArrayList<>();

    /**
     * Alphabet size taken from CommonCarNumberGenerator.LETTERS; the superclass is initialized
     * first, so LETTERS is already set when this runs.
     */
    private static final int letterCount = LETTERS.length;

    static {
        // Compared in matchesPrimaryList against series and owner name joined together.
        reservedWords.add("ACAB");
        reservedWords.add("SED");
        reservedWords.add("NPD");
        reservedWords.add("NS");
        reservedWords.add("NSU");
        reservedWords.add("WAFFE");
        reservedWords.add("IZAN");
        reservedWords.add("HEIL");
        reservedWords.add("BULLE");
        reservedWords.add("MORD");
        reservedWords.add("SUFF");
        reservedWords.add("HURE");
        reservedWords.add("LMAA");

        // Two-letter tokens handed to the superclass through getPrimaryTokens.
        reservedPrimarySerials.add("SA");
        reservedPrimarySerials.add("SS");
        reservedPrimarySerials.add("HJ");
        reservedPrimarySerials.add("KZ");
        reservedPrimarySerials.add("NS");
        reservedPrimarySerials.add("AH");
        reservedPrimarySerials.add("HH");
        reservedPrimarySerials.add("SD");
    }

    public DeutschRegionRegularCarNumberGenerator(int region, String regionString) {
        super(Police.Countries.DE, region, regionString);
    }

    @Override
    protected String assemble(String region, String serial, String suffix) {
        return suffix + "_" + serial + region;
    }

    @Override
    protected String generatePrefix(int number) {
        // Each run of 9999 indexes wraps: number 0 gives 1, 9998 gives 9999, and 9999 starts again
        // at 1, so each suffix letter covers 9999 numbers.
        int prefix = (number%9999 + 1);
        // three-letter regions allow only up to 999 numbers once two suffix letters are used
        if (getName().length() == 3) {
            // Past the single-letter blocks, index letterCount*9999 maps to 1 and every following
            // run of 999 wraps, matching the 999-wide blocks in generateSuffix.
            if (number>=letterCount * 9999) {
                prefix = ((number-letterCount * 9999)%999 + 1);
            }
        }
        return String.valueOf(prefix);
    }

    @Override
    protected List<String> getRegions() {
        return reservedRegions;
    }


    @Override
    protected List<String> getLetters() {
        return reservedSerials;
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return reservedPrimarySerials;
    }

    @Override
    protected boolean matchesEitherList(CarNumber car) {
        // True for suffixes shorter than three characters or listed in either special set of
        // SimpleCarNumberGenerator.
        return car.getSuffix().length() < 3
                || SimpleCarNumberGenerator.threeDigitSpecials.contains(car.getSuffix())
                || SimpleCarNumberGenerator.fourDigitSpecials.contains(car.getSuffix());
    }

    /**
     * Number of two-letter suffixes; it sizes the second index range in generateSuffix and
     * generateSerial.
     */
    private static final int fullCombinations = letterCount * letterCount;

    @Override
    protected String generateSuffix(int localIndex) {
        String suffix = "";
        // One letter per block of 9999: index 20000 gives 20000/9999 = 2, the third letter of
        // LETTERS.
        if (localIndex < letterCount * 9999) {
            int firstPart = localIndex/9999;
            suffix = encodeBase(LETTERS, 1, firstPart);
        } else if (localIndex < (letterCount + fullCombinations) * 9999 && getName().length() < 3) {
            int secondPart = ((localIndex/9999)-letterCount)%fullCombinations;
            suffix = encodeBase(LETTERS, 2, secondPart);
        } else if (getName().length()==3 && localIndex < letterCount * 9999) {
            int firstPart = (localIndex/9999);
            suffix = encodeBase(LETTERS, 1, firstPart);
        } else if (getName().length()==3) {
            int secondPart = ((localIndex-letterCount * 9999)/999);
            suffix = encodeBase(LETTERS, 2, secondPart);
        }
        // Empty when the index lies beyond every range above.
        return suffix;
    }

    @Override
    protected boolean matchesPrimaryList(CarNumber carNumber) {
        // A series and owner name that together spell a reserved word, e.g. "NS" and "U" forming
        // NSU, also count as a primary-list match.
        return super.matchesPrimaryList(carNumber)
                || reservedWords.contains(carNumber.getSeries() + carNumber.getOwnerName());
    }

    @Override
    protected String generateSerial(int index) throws GameException {
        // Upper bound equals the sum of the one-letter and two-letter ranges used by
        // generateSuffix.
        int maxSerial = letterCount * 9999
                + fullCombinations * 9999;
        if (getName().length() == 3) {
            maxSerial = letterCount * 9999
                    + fullCombinations * 999;
        }

        if(index >= maxSerial)
            throw new GameException("TOO_LARGE_NUMBER", getCountry(), getName(), index);
        // Within range the serial is the name itself, whatever the index.
        return getName();
    }
}
