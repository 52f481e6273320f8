/*
 * Checked exception carrying only an integer status code, with no message.
 */
package mobi.briderix.racing.android;

public final class StatusException extends Exception {
   public final int code;

   public StatusException(int code) {
      this.code = code;
   }
}
