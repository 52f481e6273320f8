/*
 * Reports whether a string is non-empty and contains no space character.
 */
package mobi.briderix.racing.android;

public final class NoSpaceChecker {
   public static final NoSpaceChecker INSTANCE = new NoSpaceChecker();

   public static final boolean hasNoSpaces(String value) {
      boolean result;
      // Null or empty input gives false. Only the ASCII space is tested, so "a\tb" gives true and
      // "a b" gives false.
      if(value != null && value.length() != 0) {
         if(value.indexOf(' ') < 0) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }
}
