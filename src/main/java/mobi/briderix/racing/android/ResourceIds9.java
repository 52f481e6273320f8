/*
 * Holds four fixed int constants, named as string ids, for use elsewhere.
 */
package mobi.briderix.racing.android;

public final class ResourceIds9 {
   public static final int firstStringId = 2131689476;
   public static final int secondStringId = 2131689727;
   public static final int thirdStringId = 2131689739;
   public static final int fourthStringId = 2131689740;
}
