/*
 * Supplies the 26 Brazilian state codes as an indexed list keyed by one-based ids. For each id it
 * can build a WordGenerator tied to the BR country entry.
 */
package mobi.briderix.racing.android;

public class BrazilStateProvider implements IndexedItemSource {
   public static final int[] stateIds = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
   public static String[] stateCodes = new String[]{"PR", "SP", "MG", "MA", "MS", "CE", "SE", "RS", "BA", "PA", "AM", "MT", "GO", "PE", "RJ", "PI", "SC", "PB", "ES", "AL", "TO", "RN", "AC", "RR", "RO", "AP"};

   /**
    * Ids are one-based: id 1 gives stateCodes[0], "PR". Ids outside 1..26 throw
    * ArrayIndexOutOfBoundsException, so callers check isUnlocked first; getEntry has the same
    * rule.
    */
   public String getLabel(int id) {
      return stateCodes[id - 1];
   }

   public boolean isUnlocked(int id) {
      // Accepts exactly the ids 1 through stateCodes.length.
      return id > 0 && id <= stateCodes.length;
   }

   public int[] getIndices() {
      return stateIds;
   }

   public IndexedSource getEntry(int id) {
      return new WordGenerator(CountryPlateRegistry.Country.BR, id, stateCodes[id - 1]);
   }
}
