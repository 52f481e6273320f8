/*
 * Contract for building a title and a name from two strings under a given locale.
 */
package mobi.briderix.racing.android;

import java.util.Locale;

public interface LocaleFormatter {
    String formatTitle(Locale locale, String first, String second);

    String formatName(Locale locale, String first, String second);
}
