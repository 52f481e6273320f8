/*
 * Turns a global index into a plate of digits and letters in one of four layouts. Indices below
 * totalNumbers get four digits with a two-letter series before, after or between them, and later
 * indices get two digits set between four letters. generatePrefix yields the digits and
 * generateSuffix a letter pattern whose zeros mark where digits go. assemble merges the two by
 * reading that pattern's shape, and generateSerial only enforces the upper index limit. The static
 * pattern lists reach the base class through getLetters and getPrimaryTokens.
 */
package mobi.sr.logic.police.pt;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.CommonCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class PortugueseRegionRegularCarNumberGenerator extends
        CommonCarNumberGenerator {

    // Two-letter series in three layouts, each with 9999 digit values
    private static final int totalNumbers = LETTERS.length * 3
            * LETTERS.length * 9999;
    /**
     * Two-letter series per layout; generateSuffix divides the series slot by it, so each layout
     * spans seriesCount * 9999 indices.
     */
    private static final int seriesCount = LETTERS.length * LETTERS.length;

    private static List<String> trailingLetterPlates = new ArrayList<String>();
    private static List<String> leadingLetterPlates = new ArrayList<String>();

    static {
        // leadingLetterPlates gets 26 doubled-letter patterns in the letters-first shape, then 26
        // in the digits-first shape, and trailingLetterPlates gets 26 letters-around-digits
        // patterns; these mutable statics are shared by every instance and returned as they are.
        leadingLetterPlates.add("AA0000");
        leadingLetterPlates.add("BB0000");
        leadingLetterPlates.add("CC0000");
        leadingLetterPlates.add("DD0000");
        leadingLetterPlates.add("EE0000");
        leadingLetterPlates.add("FF0000");
        leadingLetterPlates.add("GG0000");
        leadingLetterPlates.add("HH0000");
        leadingLetterPlates.add("II0000");
        leadingLetterPlates.add("JJ0000");
        leadingLetterPlates.add("KK0000");
        leadingLetterPlates.add("LL0000");
        leadingLetterPlates.add("MM0000");
        leadingLetterPlates.add("NN0000");
        leadingLetterPlates.add("OO0000");
        leadingLetterPlates.add("PP0000");
        leadingLetterPlates.add("QQ0000");
        leadingLetterPlates.add("RR0000");
        leadingLetterPlates.add("SS0000");
        leadingLetterPlates.add("TT0000");
        leadingLetterPlates.add("UU0000");
        leadingLetterPlates.add("VV0000");
        leadingLetterPlates.add("WW0000");
        leadingLetterPlates.add("XX0000");
        leadingLetterPlates.add("YY0000");
        leadingLetterPlates.add("ZZ0000");
        leadingLetterPlates.add("0000AA");
        leadingLetterPlates.add("0000BB");
        leadingLetterPlates.add("0000CC");
        leadingLetterPlates.add("0000DD");
        leadingLetterPlates.add("0000EE");
        leadingLetterPlates.add("0000FF");
        leadingLetterPlates.add("0000GG");
        leadingLetterPlates.add("0000HH");
        leadingLetterPlates.add("0000II");
        leadingLetterPlates.add("0000JJ");
        leadingLetterPlates.add("0000KK");
        leadingLetterPlates.add("0000LL");
        leadingLetterPlates.add("0000MM");
        leadingLetterPlates.add("0000NN");
        leadingLetterPlates.add("0000OO");
        leadingLetterPlates.add("0000PP");
        leadingLetterPlates.add("0000QQ");
        leadingLetterPlates.add("0000RR");
        leadingLetterPlates.add("0000SS");
        leadingLetterPlates.add("0000TT");
        leadingLetterPlates.add("0000UU");
        leadingLetterPlates.add("0000VV");
        leadingLetterPlates.add("0000WW");
        leadingLetterPlates.add("0000XX");
        leadingLetterPlates.add("0000YY");
        leadingLetterPlates.add("0000ZZ");

        trailingLetterPlates.add("AA00AA");
        trailingLetterPlates.add("BB00BB");
        trailingLetterPlates.add("CC00CC");
        trailingLetterPlates.add("DD00DD");
        trailingLetterPlates.add("EE00EE");
        trailingLetterPlates.add("FF00FF");
        trailingLetterPlates.add("GG00GG");
        trailingLetterPlates.add("HH00HH");
        trailingLetterPlates.add("II00II");
        trailingLetterPlates.add("JJ00JJ");
        trailingLetterPlates.add("KK00KK");
        trailingLetterPlates.add("LL00LL");
        trailingLetterPlates.add("MM00MM");
        trailingLetterPlates.add("NN00NN");
        trailingLetterPlates.add("OO00OO");
        trailingLetterPlates.add("PP00PP");
        trailingLetterPlates.add("QQ00QQ");
        trailingLetterPlates.add("RR00RR");
        trailingLetterPlates.add("SS00SS");
        trailingLetterPlates.add("TT00TT");
        trailingLetterPlates.add("UU00UU");
        trailingLetterPlates.add("VV00VV");
        trailingLetterPlates.add("WW00WW");
        trailingLetterPlates.add("XX00XX");
        trailingLetterPlates.add("YY00YY");
        trailingLetterPlates.add("ZZ00ZZ");
    }

    /**
     * Region code 1 is the only code PortugueseCarNumberGenerator lists.
     */
    public PortugueseRegionRegularCarNumberGenerator() {
        super(Police.Countries.PT, 1, "");
    }

    /**
     * Chooses the layout from where the zeros sit in letters, the same four shapes generateSuffix
     * builds: "AB0000" with "1234" gives "AB1234", "0000AB" gives "1234AB", "00AB00" gives
     * "12AB34", and "AB00CD" with "56" gives "AB56CD".
     */
    @Override
    protected String assemble(String number, String letters, String letters2) {
        if (letters.substring(2).equals("0000"))
            return letters.substring(0, 2) + number;
        if (letters.startsWith("0000"))
            return number + letters.substring(4);
        // Checked only after the two four-zero shapes, because "AB0000" and "0000AB" also strip
        // down to two letters and would otherwise be split as the middle layout.
        if (letters.replaceAll("\\d", "").length() == 2)
            return number.substring(0, 2) + letters.substring(2, 4)
                    + number.substring(2);
        else
            return letters.substring(0, 2) + number + letters.substring(4);
    }

    /**
     * Below totalNumbers the digit value runs 1 to 9999 and restarts every 9999 indices (index
     * 9998 gives 9999, index 9999 gives 1); past it the value runs 1 to 99, matching the two-digit
     * four-letter layout generateSuffix picks for the same index.
     */
    @Override
    protected String generatePrefix(int global) {
        if (global < totalNumbers)
            return padNumber((global % 9999) + 1, 4);
        global -= totalNumbers;
        return padNumber((global % 99) + 1, 2);
    }

    @Override
    protected List<String> getRegions() {
        return SimpleCarNumberGenerator.fourDigitSpecials;
    }

    @Override
    protected List<String> getLetters() {
        return trailingLetterPlates;
    }

    @Override
    protected String generateSerial(int global) throws GameException {
        // The limit is totalNumbers plus 99 digit values for each four-letter series. Any index
        // at or above it throws, and no serial part is ever produced.
        double test = totalNumbers
                + 99 * Math.pow(LETTERS.length, 4);
        if (global >= (int) test)
            throw new GameException("TOO_LARGE_NUMBER", getCountry(), getName(),
                    global);
        return "";
    }

    /**
     * Below totalNumbers, global / 9999 is a series slot; slot / seriesCount picks layout 0, 1 or
     * 2 and slot % seriesCount the two-letter series. For global = 9999 * (seriesCount + 3), the
     * slot is seriesCount + 3, giving layout 1, series 3, shaped "0000" plus those letters.
     */
    @Override
    protected String generateSuffix(int global) {
        if (global < totalNumbers) {
            int one = global / 9999;
            int two = one / seriesCount;
            int three = one % seriesCount;
            String letters = encodeBase(LETTERS, 2, three);
            if (two == 0)
                letters += "0000";
            if (two == 1)
                letters = "0000" + letters;
            if (two == 2)
                letters = "00" + letters + "00";
            return letters;
        } else {
            // Past totalNumbers the offset counts blocks of 99, one per four-letter code, and two
            // zeros are spliced between its halves so assemble puts the two digits there.
            global -= totalNumbers;
            int one = global / 99;
            String letters = encodeBase(LETTERS, 4, one);
            letters = letters.substring(0, 2) + "00"
                    + letters.substring(2, 4);
            return letters;
        }
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return leadingLetterPlates;
    }

    /**
     * The base result is always computed, but a plate whose characters after the first two are all
     * digits with a value of at most 1000 never matches: "AB0999" gives 999, so false, while
     * "AB1234" and "12AB34" keep the base result.
     */
    @Override
    protected boolean matchesPrimaryList(CarNumber number) {
        boolean matches = super.matchesPrimaryList(number);
        String num = number.getNumber();
        if (num.substring(2).replaceAll("\\d", "").equals("")
                && Integer.valueOf(num.substring(2)) <= 1000)
            return false;
        else
            return matches;
    }

}
