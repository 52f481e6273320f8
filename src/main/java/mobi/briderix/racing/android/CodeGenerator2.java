/*
 * Turns an integer index into a plate CarNumber. Subclasses supply three text parts and the way
 * they are joined, and getItem copies the index, region and parts onto a new number. It then flags
 * the number against three name lists. The flags read the series and suffix back off the number,
 * so they can only be set after those setters have run. padNumber and toBase are helpers for
 * subclasses that render the index as zero-padded digits or fixed-length letters.
 */
package mobi.briderix.racing.android;

import java.util.List;
import mobi.briderix.common.exception.GameException;

public abstract class CodeGenerator2 implements IndexedSource {
   public static char[] LETTERS = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
   public String prefix;
   public CountryPlateRegistry.Country settings;
   public int regionId;

   public CodeGenerator2(CountryPlateRegistry.Country settings, int regionId, String prefix) {
      this.prefix = prefix;
      this.settings = settings;
      this.regionId = regionId;
   }

   public abstract String buildMiddle(int index);

   public abstract String buildPrefix(int index);

   public abstract String buildSuffix(int index) throws GameException;

   @Override
   public CarNumber getItem(int index) throws GameException {
      String first = this.buildPrefix(index);
      String middle = this.buildMiddle(index);
      String last = this.buildSuffix(index);
      String combined = this.combineParts(first, middle, last);
      CarNumber number = new CarNumber(this.settings);
      number.setNumber(index);
      number.setRegion(this.regionId);
      number.setSuffix(first);
      number.setSeries(middle);
      number.setLetters(last);
      number.setPrefix(combined);
      // Temporary holds when the suffix is in the secondary list or the series is in the tertiary
      // list, while foreign needs both at once, so with unchanging lists every foreign number is
      // also temporary.
      number.setTemporary(this.inEitherList(number));
      number.setArchived(this.inPrimaryList(number));
      number.setForeign(this.inBothLists(number));
      return number;
   }

   public abstract String combineParts(String first, String middle, String last);

   /**
    * Builds a format such as %03d, so value 7 with width 3 gives 007; values wider than width are
    * printed in full, not cut.
    */
   public String padNumber(int value, int width) {
      StringBuilder builder = new StringBuilder();
      builder.append("%0");
      builder.append(width);
      builder.append("d");
      String format = builder.toString();
      Object[] args = new Object[]{Integer.valueOf(value)};
      return String.format(format, args);
   }

   /**
    * Writes value as exactly length digits of the alphabet, building from the least significant
    * digit by prepending: with the 26 letters, length 2 and value 27 give 27%26=1 then 1%26=1, so
    * BB. Higher digits beyond length are dropped, and value must be non-negative because % keeps
    * the sign.
    */
   public String toBase(char[] alphabet, int length, int value) {
      String result = "";

      for(int i = 0; i < length; ++i) {
         int digit = value % alphabet.length;
         value /= alphabet.length;
         result = alphabet[digit] + result;
      }

      return result;
   }

   public abstract List<String> getPrimaryNames();

   public CountryPlateRegistry.Country getSettings() {
      return this.settings;
   }

   public String getPrefix() {
      return this.prefix;
   }

   public abstract List<String> getSecondaryNames();

   public abstract List<String> getTertiaryNames();

   public boolean inBothLists(CarNumber number) {
      return this.getTertiaryNames().contains(number.getSeries()) && this.getSecondaryNames().contains(number.getSuffix());
   }

   public boolean inEitherList(CarNumber number) {
      if(this.getSecondaryNames().contains(number.getSuffix())) {
         return true;
      } else {
         return this.getTertiaryNames().contains(number.getSeries());
      }
   }

   public boolean inPrimaryList(CarNumber number) {
      return this.getPrimaryNames().contains(number.getSeries());
   }
}
