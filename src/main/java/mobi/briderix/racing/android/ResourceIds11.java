/*
 * Holds three fixed Android resource ids as integer constants.
 */
package mobi.briderix.racing.android;

public final class ResourceIds11 {
    public static final int firstResId = 0x7f030029;
    public static final int secondResId = 0x7f0300be;
    public static final int thirdResId = 0x7f0300e0;
}
