package mobi.briderix.common.locale;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * One shared Locale per language code, so locales of the same language can be compared with ==.
 */
public class GameLocale {

    private static final ConcurrentMap<String, Locale> LOCALES = new ConcurrentHashMap<String, Locale>();

    /**
     * The code is lower-cased, so "RU" and "ru" give the same instance.
     */
    public static Locale get(String language) {
        String key = language.toLowerCase(Locale.US);
        Locale locale = LOCALES.get(key);
        if (locale == null) {
            Locale created = new Locale(key);
            locale = LOCALES.putIfAbsent(key, created);
            if (locale == null) {
                locale = created;
            }
        }
        return locale;
    }
}
