/*
 * Builds a message string from a message text and a Throwable.
 */
package mobi.briderix.racing.android;

public interface ErrorMessageFormatter {
    String formatMessage(String message, Throwable report);
}
