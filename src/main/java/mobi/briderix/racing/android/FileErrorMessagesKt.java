/*
 * Builds "from -> to: message", dropping the arrow part when to is null and the colon part when
 * message is null, so a.txt, null, "denied" gives "a.txt: denied".
 */
package mobi.briderix.racing.android;

import java.io.File;

public final class FileErrorMessagesKt {
   public static final String formatFileError(File from, File to, String message) {
      return buildFileErrorMessage(from, to, message);
   }

   public static final String buildFileErrorMessage(File from, File to, String message) {
      StringBuilder builder = new StringBuilder(from.toString());
      if (to != null) {
         builder.append(" -> " + to);
      }

      if (message != null) {
         builder.append(": " + message);
      }

      return builder.toString();
   }
}
