/*
 * Puts one type in front of a locale list on any Android version: from API 24 it delegates to the
 * platform LocaleList, and before that to an array-backed implementation. Queries, equality,
 * hashing and string forms all pass straight to the delegate. forLanguageTags splits a
 * comma-separated string and parses each tag with Locale.forLanguageTag, while parseLocale parses
 * hyphen- or underscore-separated tags by hand.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built once when the class loads by calling forLocales with no arguments, so it is an empty
     * list of the kind that suits the running version; getEmpty returns this same instance.
     */
    public static final LocaleListCompat EMPTY = forLocales();
    public final LocaleList2 delegate;

    public LocaleListCompat(LocaleList2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the delegates, so wrappers over different implementations rely
        // on the delegates' own equals.
        return other instanceof LocaleListCompat &&
                this.delegate.equals(((LocaleListCompat) other).delegate);
    }

    public static LocaleListCompat getEmpty() {
        return EMPTY;
    }

    public Locale get(int index) {
        return this.delegate.get(index);
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public int size() {
        return this.delegate.size();
    }

    public String toLanguageTags() {
        return this.delegate.getTag();
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(Api24Impl.newLocaleList(locales));
        }
        return new LocaleListCompat(new LocaleArrayImpl(locales));
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        // Null and empty input both return the shared EMPTY instance rather than a new list.
        if (languageTags == null || languageTags.isEmpty()) {
            return getEmpty();
        }
        // Limit -1 keeps trailing empty pieces, so "en," yields two tags, the second one empty.
        String[] tags = languageTags.split(",", -1);
        Locale[] localeArr = new Locale[tags.length];
        for (int index = 0; index < localeArr.length; index++) {
            localeArr[index] = PseudoLocaleHelper.forLanguageTag(tags[index]);
        }
        return forLocales(localeArr);
    }

    public static LocaleListCompat wrap(LocaleList list) {
        return new LocaleListCompat(new LocaleListWrapper(list));
    }

    public static Locale parseLocale(String languageTag) {
        // The hyphen is checked first: "en-US" gives Locale("en", "US"), and only the first three
        // parts are used as language, country and variant.
        if (languageTag.contains("-")) {
            String[] items = languageTag.split("-", -1);
            if (items.length > 2) {
                return new Locale(items[0], items[1], items[2]);
            }
            if (items.length > 1) {
                return new Locale(items[0], items[1]);
            }
            if (items.length == 1) {
                return new Locale(items[0]);
            }
        } else {
            // With neither separator the whole string becomes the language, so "fr" gives
            // Locale("fr").
            if (!languageTag.contains("_")) {
                return new Locale(languageTag);
            }
            String[] items2 = languageTag.split("_", -1);
            if (items2.length > 2) {
                return new Locale(items2[0], items2[1], items2[2]);
            }
            if (items2.length > 1) {
                return new Locale(items2[0], items2[1]);
            }
            if (items2.length == 1) {
                return new Locale(items2[0]);
            }
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    public static class PseudoLocaleHelper {
        public static final Locale[] pseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

        public static Locale forLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }
    }

    /**
     * Keeps the LocaleList constructor call in its own class, which forLocales reaches only after
     * the SDK check.
     */
    public static class Api24Impl {
        public static LocaleList newLocaleList(Locale... list) {
            return new LocaleList(list);
        }
    }
}
