/*
 * Checks language codes against a list seeded with seven supported codes and falls back to en for
 * anything outside it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class LanguageUtils {
    public static final Array<String> SUPPORTED_LANGUAGES = new Array<String>();

    static {
        SUPPORTED_LANGUAGES.add("ru");
        SUPPORTED_LANGUAGES.add("uk");
        SUPPORTED_LANGUAGES.add("pt");
        SUPPORTED_LANGUAGES.add("de");
        SUPPORTED_LANGUAGES.add("es");
        SUPPORTED_LANGUAGES.add("en");
        SUPPORTED_LANGUAGES.add("fr");
    }

    public static String normalizeLanguage(String lang) {
        if (lang == null) {
            throw new IllegalArgumentException("Lang is null");
        }

        // contains with identity set to false compares by equals, so any equal string matches,
        // wherever it came from.
        if (!SUPPORTED_LANGUAGES.contains(lang, false)) {
            lang = defaultLanguage();
        }

        return lang;
    }

    public static String parseLanguageCode(String code) {
        code = TextUtil.normalize(code);

        if (SUPPORTED_LANGUAGES.contains(code, false)) {
            return code;
        }

        // ua is accepted as an alias for uk: ua gives uk, while an unsupported code such as xx
        // gives en.
        if (code.equals("ua")) {
            return "uk";
        }

        return defaultLanguage();
    }

    public static String defaultLanguage() {
        return "en";
    }

    public static Array<String> getSupportedLanguages() {
        return SUPPORTED_LANGUAGES;
    }

    public static boolean isSupportedLanguage(String lang) {
        return SUPPORTED_LANGUAGES.contains(lang, false);
    }
}
