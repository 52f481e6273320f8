/*
 * Holds four fixed integer resource ids as public constants.
 */
package mobi.briderix.racing.android;

public final class ResourceIds {
  public static final int DIMEN_ID_1 = 2131165314;
  public static final int DIMEN_ID_2 = 2131165316;
  public static final int DIMEN_ID_3 = 2131165318;
  public static final int DIMEN_ID_4 = 2131165327;
}
