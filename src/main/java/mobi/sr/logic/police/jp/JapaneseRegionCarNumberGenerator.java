/*
 * Supplies Japanese rules to SimpleCarNumberGenerator: a 30-kana series alphabet, 4-digit numbers,
 * and a suffix made of a block code from 500 upward followed by a kana. assemble writes the four
 * characters of rightLetters as two pairs joined by "-", with leading zeros in each pair shown as
 * middle dots, and matchesEitherList turns those dots back into zeros before testing digit
 * patterns. isFullyValid requires both the primary and the either-list check to pass.
 */
package mobi.sr.logic.police.jp;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class JapaneseRegionCarNumberGenerator extends SimpleCarNumberGenerator {
    private static char[] letters = new char[]{
            'さ', 'す', 'せ', 'そ',
            'た', 'ち', 'つ', 'て', 'と',
            'な', 'に', 'ぬ', 'ね', 'の',
            'は', 'ひ', 'ふ', 'ほ', 'ま', 'み', 'む', 'め', 'も',
            'や', 'ゆ', 'よ',
            'ら','り', 'る', 'ろ'};

    /**
     * Middle dot U+00B7; assemble writes it for leading zeros and matchesEitherList maps it back
     * to 0.
     */
    public static String separator = "\u00b7";

    /**
     * 30 kana times 100 = 3000, returned by getSeriesCount.
     */
    public static final int blockCapacity = letters.length * 100;

    private static List<String> reservedSerials = new ArrayList<>();
    private static List<String> reservedPrimarySerials = new ArrayList<>();


    public JapaneseRegionCarNumberGenerator(Police.Countries country, int region, String regionString) {
        super(country, region, regionString);
    }

    @Override
    protected String assemble(String rightLetters, String name, String prefix) {
        // leading zeros of each two-digit half are shown as separator dots
        return prefix + name + rightLetters.substring(0, 2).replaceAll("\\G0", separator) + "-" + rightLetters.substring(2, 4).replaceAll("\\G0", separator);
    }

    @Override
    protected String generatePrefix(int number) {
        // Keeps the last four digits, e.g. 123456 becomes 3456, before padNumber pads the value to
        // four characters.
        return padNumber(number%(int)Math.pow(10, getNumberLength()), getNumberLength());
    }


    @Override
    protected boolean matchesEitherList(CarNumber carNumber) {
        boolean result = false;

        // Dots become zeros again, so "··12" reads as "0012" and parses to 12.
        String prefix = carNumber.getSuffix().replace(separator, "0");
        int prefixInt = Integer.valueOf(prefix);

        // Any value below 100 matches, e.g. 0012.
        if (prefixInt < 100) {
            return true;
        }

        // Mirror pattern such as 1221.
        if (prefix.charAt(0) == prefix.charAt(3)
            && prefix.charAt(1) == prefix.charAt(2)) {
            return true;
        }
        // Paired pattern such as 1133.
        if (prefix.charAt(0) == prefix.charAt(1)
            && prefix.charAt( 2 ) == prefix.charAt(3)) {
            return true;
        }

        // Zero at both ends, such as 0570.
        if (prefix.charAt(0) == '0' && prefix.charAt(3) == '0') {
            return true;
        }

        // Zeros in the middle two places, such as 3007.
        if (prefix.charAt(1) == '0' && prefix.charAt(2) == '0') {
            return true;
        }

        result = result || fourDigitSpecials.contains(prefix);

        return result;
    }

    @Override
    protected List<String> getLetters() {
        return reservedSerials;
    }

    @Override
    protected int getMaxSerial() {
        return super.getMaxSerial() + 1;
    }

    @Override
    protected int getSeriesCount() {
        return blockCapacity;
    }

    @Override
    protected char[] getSeriesLetters() {
        return letters;
    }

    @Override
    protected String generateSuffix(int localIndex) {
        // Each kana covers 10000 indexes and blocks cycle through all 30 kana: index 310000 gives
        // 31, so kana 1 ('す') in block 1.
        int kanaLetter = (localIndex/10000)  % letters.length;
        int blockNumber = localIndex/10000 / letters.length;

        // blockNumber + 500 is added as an int before "" turns it into text, giving "501す", not
        // "1500す".
        return blockNumber + 500 + "" + letters[kanaLetter];
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return reservedPrimarySerials;
    }

    @Override
    protected boolean isFullyValid(CarNumber car) {
        // Both checks must pass, unlike a single-list match.
        return matchesPrimaryList(car) && matchesEitherList(car);
    }

    @Override
    protected boolean matchesPrimaryList(CarNumber carNumber) {
        return super.matchesPrimaryList(carNumber);
    }

    @Override
    protected String buildNumber(int prefix, String name) {
        // A positive prefix yields null; otherwise the name is returned unchanged.
        if(prefix > 0)
            return null;
        return name;
    }

    @Override
    protected int getNumberLength() {
        return 4;
    }

    @Override
    protected int getLetterCount() {
        return 4;
    }
}
