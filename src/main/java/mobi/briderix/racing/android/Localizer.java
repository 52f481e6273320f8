/*
 * Lookup contract for localized strings: plain, with a default, formatted, in plural form, and the
 * current locale.
 */
package mobi.briderix.racing.android;

public interface Localizer {
    String getString(String key);

    String getOrDefault(String key);

    String formatString(String key, final Object... params);

    String formatArgs(String key, final Object... params);

    String getPlural(String key, int count);

    String getLocale();
}
