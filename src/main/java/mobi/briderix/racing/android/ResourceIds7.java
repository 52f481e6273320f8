/*
 * Holds one fixed Android resource id as a compile-time constant.
 */
package mobi.briderix.racing.android;

public final class ResourceIds7 {
    public static final int resourceId = 2131623963;
}
