/*
 * Holds one int constant, assigned once in a static initializer.
 */
package mobi.briderix.racing.android;

public final class ResourceIds2 {
    public static final int childrenStartId;

    static {
        childrenStartId = 2131165290;
    }
}
