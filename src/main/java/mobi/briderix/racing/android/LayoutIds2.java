/*
 * Holds three int resource ids exposed as layout identifiers, each one greater than the one
 * before.
 */
package mobi.briderix.racing.android;

/**
 * Resource identifiers.
 */
public final class LayoutIds2 {
    public static final int firstLayoutId = 2131624060;

    public static final int secondLayoutId = 2131624061;

    public static final int thirdLayoutId = 2131624062;
}
