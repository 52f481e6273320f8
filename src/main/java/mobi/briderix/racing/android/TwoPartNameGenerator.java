/*
 * Builds plate codes for country DE from a running number n. buildPrefix gives the digit part,
 * buildMiddle gives one or two letters, and buildSuffix returns the configured prefix after a
 * range check. Numbers fall into blocks of 9999 digit values per letter combination. With a
 * three-character prefix, the two-letter blocks hold 999 values instead. Static lists feed the
 * exclusion lookups, and blockedWords extends the primary-list check.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class TwoPartNameGenerator extends CodeGenerator2 {
    public static List<String> excludedCodes;
    public static List<String> excludedAbbreviations;
    public static List<String> extraExcluded;
    public static List<String> blockedWords;
    public static final int alphabetSize;
    /**
     * Number of two-letter combinations: alphabetSize squared.
     */
    public static final int pairCount;

    static {
        excludedCodes = new ArrayList<String>();
        excludedAbbreviations = new ArrayList<String>();
        extraExcluded = new ArrayList<String>();
        blockedWords = new ArrayList<String>();
        alphabetSize = CodeGenerator2.LETTERS.length;
        pairCount = alphabetSize * alphabetSize;
        blockedWords.add("ACAB");
        blockedWords.add("SED");
        blockedWords.add("NPD");
        blockedWords.add("NS");
        blockedWords.add("NSU");
        blockedWords.add("WAFFE");
        blockedWords.add("IZAN");
        blockedWords.add("HEIL");
        blockedWords.add("BULLE");
        blockedWords.add("MORD");
        blockedWords.add("SUFF");
        blockedWords.add("HURE");
        blockedWords.add("LMAA");
        excludedAbbreviations.add("SA");
        excludedAbbreviations.add("SS");
        excludedAbbreviations.add("HJ");
        excludedAbbreviations.add("KZ");
        excludedAbbreviations.add("NS");
        excludedAbbreviations.add("AH");
        excludedAbbreviations.add("HH");
        excludedAbbreviations.add("SD");
    }

    public TwoPartNameGenerator(int n, String s) {
        super(CountryPlateRegistry.Country.DE, n, s);
    }

    @Override
    public String combineParts(String s, String s2, String s3) {
        // Example: parts "A", "B", "C" give "C_BA".
        return s3 + "_" + s2 + s;
    }

    @Override
    public String buildPrefix(int n) {
        // Digits cycle from 1 to 9999, so n = 10000 gives 10000 % 9999 + 1 = 2. With a
        // three-character prefix past the single-letter range, the digits cycle from 1 to 999 over
        // the remainder instead.
        int n2 = n % 9999 + 1;
        if (this.getPrefix().length() == 3 && n >= TwoPartNameGenerator.alphabetSize * 9999) {
            n2 = (n - TwoPartNameGenerator.alphabetSize * 9999) % 999 + 1;
        }
        return n2 + "";
    }

    @Override
    public List<String> getPrimaryNames() {
        return TwoPartNameGenerator.excludedAbbreviations;
    }

    @Override
    public List<String> getSecondaryNames() {
        return TwoPartNameGenerator.extraExcluded;
    }

    @Override
    public List<String> getTertiaryNames() {
        return TwoPartNameGenerator.excludedCodes;
    }

    @Override
    public String buildSuffix(int n) throws CarIdException {
        int n3;
        if (this.getPrefix().length() == 3) {
            // The upper bound is all single-letter blocks of 9999 plus all two-letter blocks of
            // 999 for a three-character prefix, or of 9999 otherwise. Any n at or beyond the bound
            // raises CarIdException.
            n3 = TwoPartNameGenerator.alphabetSize * 9999 + TwoPartNameGenerator.pairCount * 999;
        } else {
            n3 = TwoPartNameGenerator.alphabetSize * 9999 + TwoPartNameGenerator.pairCount * 9999;
        }
        if (n >= n3) {
            throw new CarIdException(new Object[]{"TOO_LARGE_NUMBER", this.getSettings(), this.getPrefix(), n});
        }
        return this.getPrefix();
    }

    @Override
    public String buildMiddle(int n) {
        String string = "";
        // One letter indexed by the block number: n = 20000 gives 20000 / 9999 = 2.
        if (n < TwoPartNameGenerator.alphabetSize * 9999) {
            int n2 = n / 9999;
            string = toBase(CodeGenerator2.LETTERS, 1, n2);
        } else if (n < (TwoPartNameGenerator.pairCount + TwoPartNameGenerator.alphabetSize) * 9999 && this.getPrefix().length() < 3) {
            int n3 = n / 9999 - TwoPartNameGenerator.alphabetSize;
            int n4 = n3 % TwoPartNameGenerator.pairCount;
            string = toBase(CodeGenerator2.LETTERS, 2, n4);
        } else if (this.getPrefix().length() == 3) {
            if (n < TwoPartNameGenerator.alphabetSize * 9999) {
                int n3 = n / 9999;
                string = toBase(CodeGenerator2.LETTERS, 1, n3);
            } else {
                // For three-character prefixes, the two-letter index counts 999-wide blocks after
                // the single-letter range.
                int n3 = (n - TwoPartNameGenerator.alphabetSize * 9999) / 999;
                string = toBase(CodeGenerator2.LETTERS, 2, n3);
            }
        }
        // For n outside every range, the letters stay empty.
        return string;
    }

    @Override
    public boolean inPrimaryList(CarNumber carNumber) {
        // A number also counts as listed when its letters followed by its series equal a blocked
        // word.
        boolean b = super.inPrimaryList(carNumber);
        String s = carNumber.getLetters() + carNumber.getSeries();
        return b || TwoPartNameGenerator.blockedWords.contains(s);
    }

    @Override
    public boolean inEitherList(CarNumber carNumber) {
        // The parent result is not consulted. Any suffix shorter than three characters, or any
        // suffix in either lucky-number set, returns true.
        return carNumber.getSuffix().length() < 3 || LuckyNumberBase.threeDigitNumbers.contains(carNumber.getSuffix()) || LuckyNumberBase.fourDigitNumbers.contains(carNumber.getSuffix());
    }
}
