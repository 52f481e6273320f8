/*
 * A LuckyNumberBase variant with a 12-letter alphabet, base 1 and length 4. Both lucky-list checks
 * return false. Primary names come from the static suffixes list and tertiary names from prefixes.
 * Both lists start empty and are shared by every instance.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberFormat2 extends LuckyNumberBase {
   public static char[] LETTERS2 = new char[]{'A', 'B', 'C', 'E', 'H', 'K', 'M', 'O', 'P', 'T', 'X', 'Y'};
   public static List<String> prefixes = new ArrayList<String>();
   public static List<String> suffixes = new ArrayList<String>();

   public PlateNumberFormat2(CountryPlateRegistry.Country country, int prefixLength, String alphabetName) {
      super(country, prefixLength, alphabetName);
   }

   @Override
   public char[] getAlphabet() {
      return LETTERS2;
   }

   @Override
   public int getBase() {
      return 1;
   }

   @Override
   public List<String> getPrimaryNames() {
      return suffixes;
   }

   @Override
   public List<String> getTertiaryNames() {
      return prefixes;
   }

   @Override
   public int getLength() {
      return 4;
   }

   @Override
   public boolean inPrimaryList(CarNumber number) {
      return false;
   }

   @Override
   public boolean inEitherList(CarNumber number) {
      return false;
   }

   @Override
   public String combineParts(String primary, String secondary, String tertiary) {
      // Secondary comes first; example: ("12", "A", "B") gives "A12B".
      return secondary + primary + tertiary;
   }

   @Override
   public String buildNumber(int index, String suffix) {
      // Returns the suffix only for index 0 or below, and null for any later index.
      return index > 0?null:suffix;
   }
}
