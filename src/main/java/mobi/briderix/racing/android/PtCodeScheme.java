/*
 * Builds plate codes from a series number in two ranges. Below maxNumber, buildPrefix gives a
 * four-digit number from 0001 to 9999 and buildMiddle gives a two-letter code in one of three
 * placements. At or above maxNumber, the number has two digits, from 01 to 99, and the code has
 * four letters. combineParts merges the prefix and middle according to the pattern the middle
 * shows, and buildSuffix only checks the upper limit.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class PtCodeScheme extends CodeGenerator2 {
    /**
     * Three placements of L×L two-letter codes, each paired with 9999 numbers, where L is the size
     * of LETTERS.
     */
    public static final int maxNumber = LETTERS.length * 3 * LETTERS.length * 9999;
    public static final int groupSize = LETTERS.length * LETTERS.length;
    public static List<String> shortCodes = new ArrayList<>();
    public static List<String> longCodes = new ArrayList<>();

    static {
        longCodes.add("AA0000");
        longCodes.add("BB0000");
        longCodes.add("CC0000");
        longCodes.add("DD0000");
        longCodes.add("EE0000");
        longCodes.add("FF0000");
        longCodes.add("GG0000");
        longCodes.add("HH0000");
        longCodes.add("II0000");
        longCodes.add("JJ0000");
        longCodes.add("KK0000");
        longCodes.add("LL0000");
        longCodes.add("MM0000");
        longCodes.add("NN0000");
        longCodes.add("OO0000");
        longCodes.add("PP0000");
        longCodes.add("QQ0000");
        longCodes.add("RR0000");
        longCodes.add("SS0000");
        longCodes.add("TT0000");
        longCodes.add("UU0000");
        longCodes.add("VV0000");
        longCodes.add("WW0000");
        longCodes.add("XX0000");
        longCodes.add("YY0000");
        longCodes.add("ZZ0000");
        longCodes.add("0000AA");
        longCodes.add("0000BB");
        longCodes.add("0000CC");
        longCodes.add("0000DD");
        longCodes.add("0000EE");
        longCodes.add("0000FF");
        longCodes.add("0000GG");
        longCodes.add("0000HH");
        longCodes.add("0000II");
        longCodes.add("0000JJ");
        longCodes.add("0000KK");
        longCodes.add("0000LL");
        longCodes.add("0000MM");
        longCodes.add("0000NN");
        longCodes.add("0000OO");
        longCodes.add("0000PP");
        longCodes.add("0000QQ");
        longCodes.add("0000RR");
        longCodes.add("0000SS");
        longCodes.add("0000TT");
        longCodes.add("0000UU");
        longCodes.add("0000VV");
        longCodes.add("0000WW");
        longCodes.add("0000XX");
        longCodes.add("0000YY");
        longCodes.add("0000ZZ");
        shortCodes.add("AA00AA");
        shortCodes.add("BB00BB");
        shortCodes.add("CC00CC");
        shortCodes.add("DD00DD");
        shortCodes.add("EE00EE");
        shortCodes.add("FF00FF");
        shortCodes.add("GG00GG");
        shortCodes.add("HH00HH");
        shortCodes.add("II00II");
        shortCodes.add("JJ00JJ");
        shortCodes.add("KK00KK");
        shortCodes.add("LL00LL");
        shortCodes.add("MM00MM");
        shortCodes.add("NN00NN");
        shortCodes.add("OO00OO");
        shortCodes.add("PP00PP");
        shortCodes.add("QQ00QQ");
        shortCodes.add("RR00RR");
        shortCodes.add("SS00SS");
        shortCodes.add("TT00TT");
        shortCodes.add("UU00UU");
        shortCodes.add("VV00VV");
        shortCodes.add("WW00WW");
        shortCodes.add("XX00XX");
        shortCodes.add("YY00YY");
        shortCodes.add("ZZ00ZZ");
    }

    public PtCodeScheme() {
        super(CountryPlateRegistry.Country.PT, 1, "");
    }

    @Override
    public String combineParts(String prefix, String middle, String suffix) {
        // Letters then 0000 give the letters followed by the number; for example, middle XY0000
        // and prefix 0042 give XY0042.
        if (middle.substring(2).equals("0000")) {
            return middle.substring(0, 2) + prefix;
        } else if (middle.startsWith("0000")) {
            return prefix + middle.substring(4);
        } else if (middle.replaceAll("\\d", "").length() == 2) {
            return prefix.substring(0, 2) + middle.substring(2, 4) + prefix.substring(2);
        }

        // The remaining case is the four-letter XY00ZW middle, where the two-digit prefix replaces
        // the 00; for example, 07 gives XY07ZW.
        return middle.substring(0, 2) + prefix + middle.substring(4);
    }

    @Override
    public String buildPrefix(int serie) {

        if (serie < maxNumber) {
            // Cycles through 0001 to 9999; for example, serie 12345 gives 12345 % 9999 + 1 = 2347.
            return padNumber((serie % 9999 + 1), 4);
        }

        // The offset past maxNumber cycles through 01 to 99.
        return padNumber(((serie - maxNumber) % 99 + 1), 2);
    }

    @Override
    public List<String> getPrimaryNames() {
        return longCodes;
    }

    @Override
    public List<String> getSecondaryNames() {
        return LuckyNumberBase.fourDigitNumbers;
    }

    @Override
    public List<String> getTertiaryNames() {
        return shortCodes;
    }

    @Override
    public String buildSuffix(int serie) throws CarIdException {

        // The limit is maxNumber plus L⁴ four-letter codes times 99 numbers, with the double sum
        // truncated to int. A serie equal to the limit is rejected.
        if (serie >= (int) (maxNumber + Math.pow(LETTERS.length, 4) * 99)) {
            // Arguments for CarIdException: an error key, the settings, the prefix and the
            // rejected serie.
            final Object[] arguments = {
                    "TOO_LARGE_NUMBER",
                    getSettings(),
                    getPrefix(),
                    serie
            };
            throw new CarIdException(arguments);
        }

        // Within the limit the suffix is always empty.
        return "";
    }

    @Override
    public String buildMiddle(int serie) {

        if (serie < maxNumber) {
            // Each block of 9999 series shares one letter code. For example, serie 12345 is block
            // 1; when LETTERS has more than one letter, this falls in placement 0 with code index
            // 1, so the middle is that code followed by 0000.
            int nSerie = serie / 9999;

            // prefixSerie is always 0, 1 or 2, because serie is below maxNumber = 3 × groupSize ×
            // 9999.
            int prefixSerie = nSerie / groupSize;
            int suffixSerie = nSerie % groupSize;

            String suffix = toBase(LETTERS, 2, suffixSerie);

            if (prefixSerie == 0) {
                suffix += "0000";
            }

            if (prefixSerie == 1) {
                suffix = "0000" + suffix;
            }

            if (prefixSerie == 2) {
                suffix = "00" + suffix + "00";
            }

            return suffix;
        }

        // Each four-letter code covers 99 series past maxNumber, matching the 01 to 99 cycle in
        // buildPrefix.
        int shortSerie = (serie - maxNumber) / 99;

        String str = toBase(LETTERS, 4, shortSerie);

        // Splits the four letters around 00, giving the XY00ZW form that combineParts recognises.
        return str.substring(0, 2) + "00" + str.substring(2, 4);
    }

    @Override
    public boolean inPrimaryList(CarNumber number) {
        boolean retVal = super.inPrimaryList(number);

        String prefix = number.getPrefix();
        // Whatever the base check returned, a prefix whose characters after the first two are all
        // digits, with a value of 1000 or less, is not counted as primary.
        if (prefix.substring(2).replaceAll("\\d", "").equals("") &&
                Integer.parseInt(prefix.substring(2)) <= 1000) {
            return false;
        }

        return retVal;
    }
}
