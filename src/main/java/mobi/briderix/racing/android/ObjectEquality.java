/*
 * Equality test between two objects that accepts null.
 */
package mobi.briderix.racing.android;

public final class ObjectEquality extends PlaceholderStub2 {
    public static boolean areEqual(Object obj, Object obj2) {
        // The same reference, both null included, counts as equal, and otherwise a null first
        // argument gives false.
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
