/*
 * Holds a single integer resource id constant, BACKGROUND_RES_ID.
 */
package mobi.briderix.racing.android;

public final class ResourceIds4 {

    public static final int BACKGROUND_RES_ID = 2131230950;
}
