/*
 * Builds an ordered locale list once in the constructor, and every other method reads only its two
 * final fields, so the list and its tag stay fixed after construction.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * Locale list kept in an array, for devices without android.os.LocaleList (API below 24).
 * Repeated locales are kept once, in first-seen order; the tag joins the language tags with
 * commas. There is no platform list behind it, so getData returns null.
 */
public final class LocaleArrayImpl implements LocaleList2 {
    public final Locale[] locales;
    public final String tag;

    public LocaleArrayImpl(Locale... list) {
        if (list.length == 0) {
            locales = new Locale[0];
            tag = "";
            return;
        }
        ArrayList<Locale> kept = new ArrayList<>();
        HashSet<Locale> seen = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.length; i++) {
            Locale locale = list[i];
            // A null entry fails with its index in the message, for example "list[2] is null".
            if (locale == null) {
                throw new NullPointerException("list[" + i + "] is null");
            }
            // HashSet.add returns false for a locale equal to one already seen, so later repeats
            // are dropped.
            if (seen.add(locale)) {
                // The kept array holds clones, not the caller's Locale objects.
                Locale copy = (Locale) locale.clone();
                kept.add(copy);
                // The comma goes only between tags, so en-US, fr, en-US gives "en-US,fr".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(copy.toLanguageTag());
            }
        }
        locales = kept.toArray(new Locale[0]);
        tag = sb.toString();
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public Locale get(int index) {
        // An index out of range gives null instead of throwing.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return locales.length == 0;
    }

    @Override
    public boolean equals(Object other) {
        // Order matters, so [fr, en] differs from [en, fr]; tag is not compared because it follows
        // from the locales.
        return other instanceof LocaleArrayImpl && Arrays.equals(locales, ((LocaleArrayImpl) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return "[" + tag + "]";
    }
}
