/*
 * Small helpers over a Localizer for plural substitution and plain key lookup.
 */
package mobi.briderix.racing.android;

public final class LocaleStrings {

    public static String pluralize(Localizer bundle, String val, int numValue) {
        String[] words = val.split(" ");
        for (String singleWord : words) {
            singleWord = singleWord.trim();
            if (singleWord.startsWith("PLURAL_")) {
                String template = bundle.getString(singleWord);
                try {
                    // Only the first word starting with PLURAL_ is used; every occurrence of it in
                    // val is replaced by its plural form for numValue, and any failure returns val
                    // unchanged.
                    return val.replace(singleWord, bundle.getPlural(singleWord, numValue));
                } catch (Throwable e) {
                    return val;
                }
            }
        }

        return val;
    }

    public static String localize(Localizer bundle, String key) {
        return bundle.formatArgs(key, null);
    }

    public static String localizeRaw(Localizer bundle, String key) {
        return bundle.formatString(key, null);
    }
}
