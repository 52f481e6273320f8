/*
 * Builds standard Polish regional plate numbers from a sequential index. generatePrefix adds one
 * to the index and asks getNumberFormatType for a format type. Regions whose name has two
 * characters get types 1–5 and all others get types 6–14. The chosen type's branch then encodes
 * the index as digits plus letters from the 20-letter alphabet. generateSerial returns the region
 * name, generateSuffix is empty, and assemble joins the region code and suffix with an underscore.
 * matchesEitherList reads the static sets and countDistinctChars to flag suffixes with repeated,
 * sequential, round or reserved parts.
 */
package mobi.sr.logic.police.pl;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.CommonCarNumberGenerator;
import mobi.sr.logic.police.Police;

/**
 * Генератор <b>стандартных</b> гос. номеров поветов РП.
 */
public class PolandRegionRegularCarNumberGenerator extends CommonCarNumberGenerator {

    /**
     * Static, so getLetters returns this one list to every generator instance.
     */
    private static List<String> primaryCodes = new ArrayList<String>();

    /**
     * Static and returned by getPrimaryTokens, so every instance shares the same list.
     */
    private static List<String> secondaryCodes = new ArrayList<String>();

    /**
     * Static and returned by getRegions, so every instance shares the same list.
     */
    private static List<String> tertiaryCodes = new ArrayList<String>();

    /**
     * Filled once in the static block and matched by exact string. It holds the five ascending and
     * five descending five-digit runs, plus the six ascending four-digit runs.
     */
    public final static Set<String> sequentialNumbers = new HashSet<String>();

    /**
     * Compared against the letters of a suffix with its digits removed. It holds every doubled
     * letter of the alphabet plus a fixed set of other pairs.
     */
    public final static Set<String> reservedLetterPairs = new HashSet<String>();

    /**
     * Twenty letters with B, D, I, O, Q and Z left out. Each branch of generatePrefix picks
     * letters by a 1-based index into this array.
     */
    public static char[] letters = {
            'A','C','E','F','G','H','J','K','L','M',
            'N','P','R','S','T','U','V','W','X','Y'
    };

    /**
     * Used as the radix for every letter position, so changing the alphabet moves all format-type
     * thresholds out of step.
     */
    private static final int letterCount = letters.length;

    static {
        // последовательные числа
        sequentialNumbers.add("12345");
        sequentialNumbers.add("23456");
        sequentialNumbers.add("34567");
        sequentialNumbers.add("45678");
        sequentialNumbers.add("56789");
        sequentialNumbers.add("98765");
        sequentialNumbers.add("87654");
        sequentialNumbers.add("76543");
        sequentialNumbers.add("65432");
        sequentialNumbers.add("54321");
        sequentialNumbers.add("1234");
        sequentialNumbers.add("2345");
        sequentialNumbers.add("3456");
        sequentialNumbers.add("4567");
        sequentialNumbers.add("5678");
        sequentialNumbers.add("6789");

        // список зарезервированных буквенных комбинаций
        reservedLetterPairs.add("AA");
        reservedLetterPairs.add("CC");
        reservedLetterPairs.add("EE");
        reservedLetterPairs.add("FF");
        reservedLetterPairs.add("GG");
        reservedLetterPairs.add("HH");
        reservedLetterPairs.add("JJ");
        reservedLetterPairs.add("KK");
        reservedLetterPairs.add("LL");
        reservedLetterPairs.add("MM");
        reservedLetterPairs.add("NN");
        reservedLetterPairs.add("PP");
        reservedLetterPairs.add("RR");
        reservedLetterPairs.add("SS");
        reservedLetterPairs.add("TT");
        reservedLetterPairs.add("UU");
        reservedLetterPairs.add("VV");
        reservedLetterPairs.add("WW");
        reservedLetterPairs.add("XX");
        reservedLetterPairs.add("YY");
        reservedLetterPairs.add("UK");
        reservedLetterPairs.add("RU");
        reservedLetterPairs.add("PL");
        reservedLetterPairs.add("UA");
        reservedLetterPairs.add("LV");
        reservedLetterPairs.add("HR");
        reservedLetterPairs.add("ES");
        reservedLetterPairs.add("PT");
        reservedLetterPairs.add("FR");
        reservedLetterPairs.add("EU");
        reservedLetterPairs.add("AX");
        reservedLetterPairs.add("AL");
        reservedLetterPairs.add("AT");
        reservedLetterPairs.add("AC");
        reservedLetterPairs.add("CY");
        reservedLetterPairs.add("CZ");
        reservedLetterPairs.add("GI");
        reservedLetterPairs.add("GR");
        reservedLetterPairs.add("HU");
        reservedLetterPairs.add("JE");
        reservedLetterPairs.add("LU");
        reservedLetterPairs.add("MK");
        reservedLetterPairs.add("MT");
        reservedLetterPairs.add("MC");
        reservedLetterPairs.add("ME");
        reservedLetterPairs.add("NL");
        reservedLetterPairs.add("SM");
        reservedLetterPairs.add("RS");
        reservedLetterPairs.add("CS");
        reservedLetterPairs.add("SK");
        reservedLetterPairs.add("SJ");
        reservedLetterPairs.add("SE");
        reservedLetterPairs.add("CH");
        reservedLetterPairs.add("VA");
    }


    /**
     * The country is fixed to PL, and the other two arguments go straight to the parent
     * constructor.
     */
    public PolandRegionRegularCarNumberGenerator(int gibddCode, String letter) {
        super(Police.Countries.PL, gibddCode, letter);

    }

    /**
     * Used by matchesEitherList to flip the first two characters of a suffix, for example "12"
     * becomes "21".
     */
    public static String reverse(String source) {
        return new StringBuilder(source).reverse().toString();
    }

    // Тип формата номера по его порядковому индексу; набор типов зависит от длины имени региона
    private int getNumberFormatType(int next) {
        // The two-character thresholds are running sums of block sizes: 99999, then +199980 gives
        // 299979, +399600 gives 699579, and +179820 gives 879399. Type 5 has no upper bound.
        if(getName().length() == 2) {
            if (next <= 99999) {
                return 1;
            } else if (next <= 299979) {
                return 2;
            } else if (next <= 699579) {
                return 3;
            } else if (next <= 879399) {
                return 4;
            } else {
                return 5;
            }
        }else{
            // The running sums are 19980, +39600 = 59580, +17820 = 77400, +17820 = 95220, +32400 =
            // 127620, +39600 = 167220, +99999 = 267219 and +199980 = 467199. Anything above that
            // is type 14.
            if (next <= 19980) {
                return 6;
            } else if (next <= 59580) {
                return 7;
            } else if (next <= 77400) {
                return 8;
            } else if (next <= 95220) {
                return 9;
            } else if (next <= 127620) {
                return 10;
            } else if (next <= 167220) {
                return 11;
            } else if (next <= 267219) {
                return 12;
            } else if (next <= 467199) {
                return 13;
            } else {
                return 14;
            }
        }
    }

    @Override
    protected String assemble(String suffix, String serial, String regionCode) {
        // The serial argument is not part of the result, so region "AB" with suffix "123" gives
        // "AB_123".
        return regionCode + "_" + suffix;
    }

    @Override
    protected boolean matchesEitherList(CarNumber carNumber) {

        // Splits the suffix into its digits and its non-digits, so "12C21" yields "1221" and "C".
        final String carNumberSuffixNumber = carNumber.getSuffix().replaceAll("\\D", "");
        final String carNumberSuffixLetter = carNumber.getSuffix().replaceAll("\\d", "");

        // Все цифры суффикса одинаковые
        if (countDistinctChars(carNumberSuffixNumber) == 1) {
            return true;
        }

        // Все цифры и все буквы суффикса одинаковые
        if (countDistinctChars(carNumberSuffixNumber) == 1 && countDistinctChars(carNumberSuffixLetter) == 1) {
            return true;
        }

        // Цифры оканчиваются первыми двумя символами суффикса в обратном порядке
        if (carNumberSuffixNumber.endsWith(reverse(carNumber.getSuffix().substring(0, 2)))) {
            return true;
        }

        // Цифры идут подряд
        if (sequentialNumbers.contains(carNumberSuffixNumber)) {
            return true;
        }

        // Зарезервированная буквенная комбинация
        if (reservedLetterPairs.contains(carNumberSuffixLetter)) {
            return true;
        }

        // Число из одной значащей цифры и нулей (i * 10^N)
        boolean flag = false;
        // parseInt drops leading zeros, so "03000" becomes 3000 = 3*1000 and matches. A digit part
        // with no digits makes parseInt throw.
        for (int i = 1; i <= 9; i++) {
            int carNumberSuffixNumberInt = Integer.parseInt(carNumberSuffixNumber);
            if(carNumberSuffixNumberInt == i ||
                    carNumberSuffixNumberInt == i*10 ||
                    carNumberSuffixNumberInt == i*100 ||
                    carNumberSuffixNumberInt == i*1000 ||
                    carNumberSuffixNumberInt == i*10000){
                flag = true;
            }
        }
        return flag;
    }

    @Override
    protected List<String> getLetters() {
        return primaryCodes;
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return secondaryCodes;
    }

    @Override
    protected String generatePrefix(int prefix) {
        // Shifts the index to 1-based, so index 0 gives next = 1, which is "00001" for a
        // two-character region.
        int next = prefix + 1;
        int numType = getNumberFormatType(next);

        // Генерация номера
        switch (numType) {
            case 1:
                // Range 1–99999, for example next = 42 gives "00042".
                return String.format("%05d", next);

            case 2:{
                // to_effect runs 1..199980, which is 9999 numbers × 20 letters. A remainder of 0
                // means the last letter, so it maps to index letterCount. For example, next =
                // 100019 gives to_effect = 20, letter Y and "0001Y", and to_effect = 21 gives
                // "0002A".
                int to_effect = next - 99999;
                int vec1 =  to_effect % letterCount;
                if(vec1 == 0){vec1 = letterCount;}
                return String.format("%04d", (int)Math.ceil((double)to_effect/letterCount)) + letters[vec1 - 1];
            }

            case 3:{
                // to_effect runs 1..399600, which is 999 × 20 × 20. The last letter cycles fastest
                // and the middle letter advances every 20. For example, to_effect = 21 gives vec1
                // = 1, vec2 = 2 and number 1, which is "001CA".
                int to_effect = next - 299979;
                int vec1 =  to_effect % letterCount;
                int vec2 =  (int)Math.ceil((double)to_effect/letterCount) % letterCount;
                if(vec1 == 0){vec1 = letterCount;}
                if(vec2 == 0){vec2 = letterCount;}
                return String.format("%03d", (int)Math.ceil((double)to_effect/letterCount/letterCount)) + letters[vec2 - 1] + letters[vec1 - 1];
            }

            case 4:{
                int to_effect = next - 699579;
                // Each letter covers a block of 999, and the remainder is 1..999. For example,
                // to_effect=1000 gives "1C001".
                int prefix_1 = (int)Math.ceil((double)to_effect/ letterCount / 999);
                // Another case for the format: to_effect = 19981 gives prefix_1 = 2,
                // ceil(19981/999) = 21 % 20 = 1 (letter A) and remainder 1, which is "2A001".
                int vec1 = (int)Math.ceil((double)to_effect/ 999) % letterCount;
                int remainder;
                if(vec1 == 0){vec1 = letterCount;}

                remainder = to_effect - ((prefix_1 - 1) * letterCount * 999) - ((vec1 - 1) * 999);
                return String.valueOf(prefix_1) + letters[vec1 - 1] + String.format("%03d", remainder);
            }

            case 5:{
                int to_effect = next - 879399;
                // Blocks of 99 run under each letter pair, 39600 per leading digit. For example,
                // to_effect = 100 gives prefix 1, vec1 = 1 and vec2 = ceil(100/99) = 2, which is
                // "1AC1". The remainder 1..99 is appended without padding.
                int prefix_1 = (int)Math.ceil((double)to_effect/ letterCount / letterCount / 99);
                int vec1 = (int)Math.ceil((double)to_effect/ letterCount / 99) % letterCount;
                int vec2 = (int)Math.ceil((double)to_effect/ 99) % letterCount;
                if (vec1 == 0)
                    vec1 = letterCount;
                if (vec2 == 0)
                    vec2 = letterCount;

                int remainder = to_effect - ((prefix_1 - 1) * letterCount * letterCount * 99) - ((vec1 - 1) * letterCount * 99) - ((vec2 - 1) * 99);
                return String.valueOf(prefix_1) + letters[vec1 - 1] + letters[vec2 - 1] + remainder;
            }

            case 6:{
                // next runs 1..19980, which is 20 letters × 999, with no offset. For example, next
                // = 999 gives "A999" and next = 1000 gives vec1 = 2, which is "C001".
                int vec1 = (int)Math.ceil((double)next / 999) % letterCount;
                if(vec1 == 0){vec1 = letterCount;}
                return letters[vec1 - 1] + String.format("%03d", next - ((vec1 - 1) * 999));
            }

            case 7:{
                // Reassigns the local next to a 1..39600 offset, which is 99 × 20 × 20. For
                // example, an offset of 21 gives prefix 1, vec1 = ceil(21/20) = 2 and vec2 = 1,
                // which is "01CA".
                next = next - 19980;
                int prefix_1 = (int)Math.ceil((double)next/ letterCount / letterCount);
                int vec1 = (int)Math.ceil((double)next/ letterCount) % letterCount;
                int vec2 = next % letterCount;
                if(vec1 == 0){vec1 = letterCount;}
                if(vec2 == 0){vec2 = letterCount;}

                return String.format("%02d", prefix_1) + letters[vec1 - 1] + letters[vec2 - 1];
            }

            case 8:{
                int to_effect = next - 59580;
                // to_effect runs 1..17820, which is 9 × 20 × 99. For example, to_effect = 100
                // gives prefix 1, vec1 = 2 and remainder 1, which is "1C01".
                int prefix_1 = (int)Math.ceil((double)to_effect/ letterCount / 99);
                int vec1 = (int)Math.ceil((double)to_effect / 99) % letterCount;
                if (vec1 == 0)
                    vec1 = letterCount;
                int remainder = to_effect - ((prefix_1 - 1) * letterCount * 99) - ((vec1 - 1) * 99);
                return String.valueOf(prefix_1) + letters[vec1 - 1] + String.format("%02d", remainder);
            }

            case 9:{
                int to_effect = next - 77400;
                // to_effect runs 1..17820, which is 99 × 20 × 9. The prefix is padded to two
                // digits and the remainder is a single digit from 1 to 9. For example, to_effect =
                // 10 gives "01C1".
                int prefix_1 = (int)Math.ceil((double)to_effect/ letterCount / 9);
                int vec1 = (int)Math.ceil((double)to_effect / 9) % letterCount;
                if (vec1 == 0)
                    vec1 = letterCount;
                int remainder = to_effect - ((prefix_1 - 1) * letterCount * 9) - ((vec1 - 1) * 9);
                return String.format("%02d", prefix_1) + letters[vec1 - 1] + remainder;
            }

            case 10:{
                int to_effect = next - 95220;
                // to_effect runs 1..32400, which is 9 × 20 × 20 × 9. For example, to_effect = 181
                // gives prefix 1, vec1 = ceil(181/180) = 2 and vec2 = ceil(181/9) = 21 % 20 = 1,
                // with remainder 1, which is "1CA1".
                int prefix_1 = (int)Math.ceil((double)to_effect/ letterCount / letterCount / 9);
                int vec1 = (int)Math.ceil((double)to_effect/ letterCount / 9) % letterCount;
                int vec2 = (int)Math.ceil((double)to_effect / 9) % letterCount;
                if (vec1 == 0)
                    vec1 = letterCount;
                if (vec2 == 0)
                    vec2 = letterCount;
                int remainder = to_effect - ((prefix_1 - 1) * letterCount * letterCount * 9) - ((vec1 - 1) * letterCount * 9) - ((vec2 - 1) * 9);
                return String.valueOf(prefix_1) + letters[vec1 - 1] + letters[vec2 - 1] + remainder;
            }

            case 11:{
                int to_effect = next - 127620;
                int vec1 = (int)Math.ceil((double)to_effect/ letterCount / 99) % letterCount;
                if (vec1 == 0)
                    vec1 = letterCount;
                int vec2 = (int)Math.ceil((double)to_effect / 99) % letterCount;
                if (vec2 == 0)
                    vec2 = letterCount;
                int remainder = to_effect - ((vec1 - 1) * letterCount * 99) - ((vec2 - 1) * 99);
                // String.valueOf makes the first + a string concatenation; two chars added
                // directly would sum as ints. For example, to_effect = 100 gives "AC01".
                return String.valueOf(letters[vec1 - 1]) + letters[vec2 - 1] + String.format("%02d", remainder);
            }

            case 12:
                // Range 1..99999 once the offset is removed, for example next = 167221 gives
                // "00001".
                return String.format("%05d", next - 167220);

            case 13:{
                int to_effect = next - 267219;
                int vec1 =  to_effect % letterCount;
                // Same layout as type 2. Here 20 equals letterCount, the length of letters.
                if(vec1 == 0){vec1 = 20;}
                return String.format("%04d", (int)Math.ceil((double)to_effect/letterCount)) + letters[vec1 - 1];
            }

            case 14:{
                // Same layout as type 3, counted from its own offset.
                int to_effect = next - 467199;
                int vec1 =  to_effect % letterCount;
                int vec2 =  (int)Math.ceil((double)to_effect/letterCount) % letterCount;
                if(vec1 == 0){vec1 = letterCount;}
                if(vec2 == 0){vec2 = letterCount;}
                return String.format("%03d", (int)Math.ceil((double)to_effect/letterCount/letterCount)) + letters[vec2 - 1] + letters[vec1 - 1];
            }

            default:
                // getNumberFormatType returns only 1 to 14, so this is reached only if the two
                // methods stop agreeing.
                throw new IllegalArgumentException("Illegal type number generation: " + numType + " with region " + getName());
        }
    }

    @Override
    protected String generateSerial(int prefix) throws GameException {
        // Returns the region name, the same value whose length getNumberFormatType uses to pick
        // the type range.
        return getName();
    }

    @Override
    protected String generateSuffix(int prefix) {
        return "";
    }

    @Override
    protected List<String> getRegions() {
        return tertiaryCodes;
    }

    /**
     * The regex deletes each character that occurs again later, keeping only its last occurrence.
     * For example, "1121" becomes "21", so the count is 2. An empty string gives 0.
     */
    public static int countDistinctChars(String input) {
        String regex = "(.)(?=.*?\\1)";
        return input.replaceAll(regex, "").length();
    }
}
