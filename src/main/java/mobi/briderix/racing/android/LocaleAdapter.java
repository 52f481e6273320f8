/*
 * Serializes a Locale as three strings, language then country then variant, and on reading turns
 * them back into a predefined Locale constant when all three fields match one exactly, creating a
 * new Locale otherwise. findLocale does the matching by calling matchesLocale against a fixed list
 * of constants in order, so reader and writer must keep the same field order.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Locale;

public class LocaleAdapter extends Codec<Locale> {

    public LocaleAdapter() {
        setActive(true);
    }

    /**
     * True only when the locale is non-null and its language, country and variant each equal the
     * given strings exactly; case counts, so en/US matches Locale.US but en/us does not.
     */
    public static boolean matchesLocale(Locale locale, String language, String country, String variant) {
        if(locale == null) {
            return false;
        }
        return locale.getLanguage().equals(language) &&
                locale.getCountry().equals(country) &&
                locale.getVariant().equals(variant);

    }

    /**
     * Checks the constants in the order listed and returns the first whose fields all match.
     * CHINA, PRC and SIMPLIFIED_CHINESE share zh/CN, and TAIWAN and TRADITIONAL_CHINESE share
     * zh/TW, so the one listed earlier is what comes back. For example, fr/FR gives Locale.FRANCE,
     * language fr alone gives Locale.FRENCH, and es/ES falls through to a new Locale.
     */
    public Locale findLocale(String language, String country, String variant) {
        if(matchesLocale(Locale.US, language, country, variant)) {
            return Locale.US;
        }
        if(matchesLocale(Locale.UK, language, country, variant)) {
            return Locale.UK;
        }
        if(matchesLocale(Locale.ENGLISH, language, country, variant)) {
            return Locale.ENGLISH;
        }
        if(matchesLocale(Locale.FRENCH, language, country, variant)) {
            return Locale.FRENCH;
        }
        if(matchesLocale(Locale.GERMAN, language, country, variant)) {
            return Locale.GERMAN;
        }
        if(matchesLocale(Locale.ITALIAN, language, country, variant)) {
            return Locale.ITALIAN;
        }
        if(matchesLocale(Locale.FRANCE, language, country, variant)) {
            return Locale.FRANCE;
        }
        if(matchesLocale(Locale.GERMANY, language, country, variant)) {
            return Locale.GERMANY;
        }

        if(matchesLocale(Locale.ITALY, language, country, variant)) {
            return Locale.ITALY;
        }
        if(matchesLocale(Locale.JAPAN, language, country, variant)) {
            return Locale.JAPAN;
        }
        if(matchesLocale(Locale.KOREA, language, country, variant)) {
            return Locale.KOREA;
        }
        if(matchesLocale(Locale.CHINA, language, country, variant)) {
            return Locale.CHINA;
        }
        if(matchesLocale(Locale.PRC, language, country, variant)) {
            return Locale.PRC;
        }
        if(matchesLocale(Locale.TAIWAN, language, country, variant)) {
            return Locale.TAIWAN;
        }
        if(matchesLocale(Locale.CANADA, language, country, variant)) {
            return Locale.CANADA;
        }
        if(matchesLocale(Locale.CANADA_FRENCH, language, country, variant)) {
            return Locale.CANADA_FRENCH;
        }
        if(matchesLocale(Locale.JAPANESE, language, country, variant)) {
            return Locale.JAPANESE;
        }
        if(matchesLocale(Locale.KOREAN, language, country, variant)) {
            return Locale.KOREAN;
        }
        if(matchesLocale(Locale.CHINESE, language, country, variant)) {
            return Locale.CHINESE;
        }
        if(matchesLocale(Locale.SIMPLIFIED_CHINESE, language, country, variant)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        if(matchesLocale(Locale.TRADITIONAL_CHINESE, language, country, variant)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        return new Locale(language, country, variant);
    }


    @Override
    public Locale create(Kryo serializer, Input reader, Class<Locale> type) {
        // Fields are read in the order update writes them; changing one side without the other
        // would swap language and country.
        String language = reader.readString();
        String country = reader.readString();
        String variant = reader.readString();
        return findLocale(language, country, variant);
    }

    @Override
    public void update(Kryo serializer, Output writer, Locale locale) {
        writer.writeString(locale.getLanguage());
        writer.writeString(locale.getCountry());
        writer.writeString(locale.getVariant());
    }
}
