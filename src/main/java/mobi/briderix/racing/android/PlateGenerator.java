/*
 * Generates and checks plate strings made of a four-digit serial, a number from 500 upward
 * followed by a kana character, and a suffix split into two halves. It plugs into LuckyNumberBase
 * by overriding the alphabet, base, length and capacity and the builders for prefix and middle,
 * and combineParts joins prefix, middle and the two halves. inEitherList decides which suffixes
 * count as special by their digit patterns. Both name lists are static, so every instance shares
 * them.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class PlateGenerator extends LuckyNumberBase {
  /**
   * Thirty characters: buildMiddle indexes them by serial block, and limit multiplies their count
   * by 100, giving 3000.
   */
  public static char[] kanaChars = new char[]{
      'さ', 'す', 'せ', 'そ',
      'た', 'ち', 'つ', 'て',
      'と', 'な', 'に', 'ぬ',
      'ね', 'の', 'は', 'ひ',
      'ふ', 'ほ', 'ま', 'み',
      'む', 'め', 'も', 'や',
      'ゆ', 'よ', 'ら', 'り',
      'る', 'ろ'
  };

  public static String separator = "·";

  public static final int limit = 100 * kanaChars.length;

  public static List<String> usedCodes = new ArrayList<String>();
  public static List<String> reservedCodes = new ArrayList<String>();

  public PlateGenerator(CountryPlateRegistry.Country country, int serial, String added) {
    super(country, serial, added);
  }

  @Override
  public int getBase() {
    return 4;
  }

  @Override
  public char[] getAlphabet() {
    return kanaChars;
  }

  @Override
  public String combineParts(String suffix, String middle, String prefix) {
    // The suffix must have at least four characters. Leading zeros of each half become the
    // separator, e.g. suffix "0705" gives "·7-·5" after prefix and middle.
    String fstPart = suffix.substring(0, 2).replaceAll("\\G0", separator);
    // A half of "00" becomes two separators, while the zero in "70" stays, because \G matches only
    // at the start or right after the previous match.
    String sndPart = suffix.substring(2, 4).replaceAll("\\G0", separator);
    return prefix + middle + fstPart + "-" + sndPart;
  }

  @Override
  public String buildPrefix(int lastSerial) {
    // Keeps the last four decimal digits, so 123456 gives 3456 before it is padded to length 4.
    return padNumber(lastSerial % (int) Math.pow(10, getLength()), this.getLength());
  }

  @Override
  public int getLength() {
    return 4;
  }

  @Override
  public List<String> getPrimaryNames() {
    return reservedCodes;
  }

  @Override
  public List<String> getTertiaryNames() {
    return usedCodes;
  }

  @Override
  public String buildMiddle(int lastSerial) {
    // Each block of 10000 serials moves to the next character, and every 30 blocks raise the
    // number: 123456 is block 12, giving "500" and kanaChars[12], while 350000 is block 35, giving
    // "501" and kanaChars[5].
    int rowIndex = lastSerial / 10000;
    int colNumber = rowIndex % (kanaChars.length);
    return String.valueOf((500 + rowIndex / kanaChars.length)) + PlateGenerator.kanaChars[colNumber];
  }

  @Override
  public boolean inPrimaryList(CarNumber number) {
    return super.inPrimaryList(number);
  }

  @Override
  public boolean inBothLists(CarNumber number) {
    // Requires both the inherited primary check and a pattern match from inEitherList.
    return this.inPrimaryList(number) && this.inEitherList(number);
  }

  @Override
  public boolean inEitherList(CarNumber carNumber) {
    // Turning separators back into zeros restores the digits, so "··12" parses as 12 and matches
    // the first rule; the result needs at least four characters or charAt throws.
    String suffix = carNumber.getSuffix().replace(separator, "0");

    if (Integer.parseInt(suffix) < 100) return true;              // 00xy
    if (suffix.charAt(0) == suffix.charAt(3) && suffix.charAt(1) == suffix.charAt(2)) return true;      // 'xyyx'
    if (suffix.charAt(0) == suffix.charAt(1) && suffix.charAt(2) == suffix.charAt(3)) return true;      // 'xxyy'
    if (suffix.charAt(0) == '0' && suffix.charAt(3) == '0') return true;           // 0xy0
    if (suffix.charAt(1) == '0' && suffix.charAt(2) == '0') return true;           // x00y
    if (LuckyNumberBase.fourDigitNumbers.contains(suffix)) return true;                    // listed four-digit numbers

    return false;
  }

  @Override
  public int getMaxValue() {
    return super.getMaxValue() + 1;
  }

  @Override
  public int getCapacity() {
    return limit;
  }

  @Override
  public String buildNumber(int lastSerial, String region) {
    // Only a non-positive serial returns the region unchanged; any positive one gives null.
    if (lastSerial > 0) return null;
    return region;
  }
}
