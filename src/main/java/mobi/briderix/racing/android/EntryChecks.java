/*
 * Null check for a key-value pair that throws NullPointerException naming the entry. The key is
 * checked first, so a pair with both parts null reports the null key.
 */
package mobi.briderix.racing.android;

public final class EntryChecks {
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key.toString() + "=null");
        }
    }
}
