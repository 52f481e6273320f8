/*
 * Holds four int layout resource ids; the names follow the numeric order of the values.
 */
package mobi.briderix.racing.android;

public final class ResourceIds6 {
    public static final int layoutIdFirst = 2131427360;
    public static final int layoutIdFourth = 2131427363;
    public static final int layoutIdSecond = 2131427361;
    public static final int layoutIdThird = 2131427362;
}
