/*
 * Holds two Android resource id constants, named for an icon and a layout.
 */
package mobi.briderix.racing.android;

public final class LayoutIds {
    public static final int iconRes = 0x7f08009f;
    public static final int layoutRes = 0x7f0800eb;
}
