/*
 * Holds one layout resource id as a constant set in a static initializer.
 */
package mobi.briderix.racing.android;

public final class ResourceIdHolder {
    public static final int layoutId;

    static {
        layoutId = 2131230953;
    }
}
